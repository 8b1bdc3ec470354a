/*
 * Supplies Rank.RankView from GuessIdiomRewardModule.provideRepository, calling it on every get().
 * It throws a NullPointerException if the result is null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Rank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuessIdiomLargeRewardViewFactory implements Factory<Rank.RankView> {
  private final GuessIdiomRewardModule module;

  public GuessIdiomLargeRewardViewFactory(GuessIdiomRewardModule module) {
    this.module = module;
  }

  @Override
  public Rank.RankView get() {
    return provideChecked(module);
  }

  public static GuessIdiomLargeRewardViewFactory create(GuessIdiomRewardModule module) {
    return new GuessIdiomLargeRewardViewFactory(module);
  }

  public static Rank.RankView provideDelegate(GuessIdiomRewardModule instance) {
    // The module is called on each request, so every get() reflects what provideRepository returns
    // at that moment.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to provideDelegate with no extra step; get() goes through here.
   */
  public static Rank.RankView provideChecked(GuessIdiomRewardModule instance) {
    return provideDelegate(instance);
  }
}
