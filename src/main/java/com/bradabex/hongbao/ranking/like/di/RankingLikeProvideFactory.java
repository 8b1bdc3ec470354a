/*
 * Supplies RankingContract.Model from RankingLikeModule. get runs provideInstance, which pulls a
 * RankingLikeModel from modelProvider, passes it to provideRankingLike and checks that the result
 * is not null. The factory caches nothing, so every get asks modelProvider again.
 */
package com.bradabex.hongbao.ranking.like.di;

import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.module.home.model.RankingLikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * An injection factory for {@link RankingContract.Model} for use with a Dagger
 * {@link RankingLikeModule}.
 */
public final class RankingLikeProvideFactory
    implements Factory<RankingContract.Model> {
  private final RankingLikeModule module;

  private final Provider<RankingLikeModel> modelProvider;

  public RankingLikeProvideFactory(
      RankingLikeModule module, Provider<RankingLikeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RankingLikeProvideFactory create(
      RankingLikeModule module, Provider<RankingLikeModel> modelProvider) {
    return new RankingLikeProvideFactory(module, modelProvider);
  }

  public static RankingContract.Model provideInstance(
      RankingLikeModule module, Provider<RankingLikeModel> modelProvider) {
    return proxyProvideRankingLike(module, modelProvider.get());
  }

  public static RankingContract.Model proxyProvideRankingLike(
      RankingLikeModule instance, RankingLikeModel model) {
    // Throws NullPointerException with this message if provideRankingLike returns null.
    return Preconditions.checkNotNull(
        instance.provideRankingLike(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
