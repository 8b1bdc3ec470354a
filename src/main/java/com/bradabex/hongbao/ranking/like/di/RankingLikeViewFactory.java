/*
 * Supplies the RankingContract.View2 held by RankingLikeModule. get goes through provideInstance
 * and proxyProvideView to module.provideView, which returns the view stored at construction. Every
 * call therefore yields that same object, and a null view is rejected.
 */
package com.bradabex.hongbao.ranking.like.di;

import com.bradabex.hongbao.ranking.contract.RankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * An injection factory for {@link RankingContract.View2} for use with a Dagger
 * {@link RankingLikeModule}.
 */
public final class RankingLikeViewFactory
    implements Factory<RankingContract.View2> {
  private final RankingLikeModule module;

  public RankingLikeViewFactory(RankingLikeModule module) {
    this.module = module;
  }

  public static RankingLikeViewFactory create(RankingLikeModule module) {
    return new RankingLikeViewFactory(module);
  }

  public static RankingContract.View2 provideInstance(RankingLikeModule module) {
    return proxyProvideView(module);
  }

  public static RankingContract.View2 proxyProvideView(RankingLikeModule instance) {
    // A module built with a null view fails here with NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingContract.View2 get() {
    return provideInstance(module);
  }
}
