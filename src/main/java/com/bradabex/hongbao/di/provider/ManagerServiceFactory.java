package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Lottery.View returned by NovicesRewardModule.provideView, and reads it again on
 * each get().
 */
public final class ManagerServiceFactory implements Factory<Lottery.View> {
  private final NovicesRewardModule module;

  public ManagerServiceFactory(NovicesRewardModule module) {
    this.module = module;
  }

  @Override
  public Lottery.View get() {
    return provideInstance(module);
  }

  public static ManagerServiceFactory create(NovicesRewardModule module) {
    return new ManagerServiceFactory(module);
  }

  public static Lottery.View provideInstance(NovicesRewardModule module) {
    return proxyProvideService(module);
  }

  /**
   * A null from provideView throws NullPointerException here instead of reaching the caller.
   */
  public static Lottery.View proxyProvideService(NovicesRewardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
