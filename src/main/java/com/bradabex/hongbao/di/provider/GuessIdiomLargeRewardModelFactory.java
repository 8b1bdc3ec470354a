/*
 * Supplies Rank.RankModel by taking a GuessIdiomLargeRewardModel from modelProvider and passing it
 * to GuessIdiomRewardModule.bindContract. get(), provideFromProvider and provideModel form one
 * chain: fetch the model, then bind it and check it for null. No result is cached here.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Rank;
import com.bradabex.hongbao.module.main.model.GuessIdiomLargeRewardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuessIdiomLargeRewardModelFactory implements Factory<Rank.RankModel> {
  private final GuessIdiomRewardModule module;

  private final Provider<GuessIdiomLargeRewardModel> modelProvider;

  public GuessIdiomLargeRewardModelFactory(GuessIdiomRewardModule module,
      Provider<GuessIdiomLargeRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Rank.RankModel get() {
    // Each call reaches modelProvider.get() again, so whether models are shared is up to that
    // provider.
    return provideFromProvider(module, modelProvider);
  }

  public static GuessIdiomLargeRewardModelFactory create(GuessIdiomRewardModule module,
      Provider<GuessIdiomLargeRewardModel> modelProvider) {
    return new GuessIdiomLargeRewardModelFactory(module, modelProvider);
  }

  public static Rank.RankModel provideFromProvider(GuessIdiomRewardModule instance,
      Provider<GuessIdiomLargeRewardModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static Rank.RankModel provideModel(GuessIdiomRewardModule instance,
      GuessIdiomLargeRewardModel model) {
    // Throws a NullPointerException with this message if bindContract returns null.
    return Preconditions.checkNotNull(instance.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
