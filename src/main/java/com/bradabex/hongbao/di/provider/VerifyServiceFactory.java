package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Reward2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Reward2.RewardView returned by VerifyMobileModule.getPresenter, and reads it again on
 * each get().
 */
public final class VerifyServiceFactory implements Factory<Reward2.RewardView> {
  private final VerifyMobileModule module;

  public VerifyServiceFactory(VerifyMobileModule module) {
    this.module = module;
  }

  @Override
  public Reward2.RewardView get() {
    return provideInstance(module);
  }

  public static VerifyServiceFactory create(VerifyMobileModule module) {
    return new VerifyServiceFactory(module);
  }

  public static Reward2.RewardView provideInstance(VerifyMobileModule module) {
    return proxyProvideService(module);
  }

  /**
   * A null from getPresenter throws NullPointerException here.
   */
  public static Reward2.RewardView proxyProvideService(VerifyMobileModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
