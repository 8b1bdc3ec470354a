/*
 * Dagger factory for Lottery.LotteryView backed by NovicesRewardModule. get() and provideInstance
 * both end in proxyProvideService, the one place where the value is read and checked.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Lottery.LotteryView returned by NovicesRewardModule.provideView, and reads it again on
 * each get().
 */
public final class ManagerServiceFactory implements Factory<Lottery.LotteryView> {
  /**
   * Fixed at construction; it is the only state this factory holds.
   */
  private final NovicesRewardModule module;

  public ManagerServiceFactory(NovicesRewardModule module) {
    this.module = module;
  }

  @Override
  public Lottery.LotteryView get() {
    return provideInstance(module);
  }

  public static ManagerServiceFactory create(NovicesRewardModule module) {
    return new ManagerServiceFactory(module);
  }

  public static Lottery.LotteryView provideInstance(NovicesRewardModule module) {
    return proxyProvideService(module);
  }

  public static Lottery.LotteryView proxyProvideService(NovicesRewardModule instance) {
    // A null from provideView becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
