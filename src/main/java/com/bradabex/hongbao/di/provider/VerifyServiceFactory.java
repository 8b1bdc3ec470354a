/*
 * Dagger factory for VerifyMobileContract.RewardView backed by VerifyMobileModule. Both get() and
 * the static provideInstance end in proxyProvideService, which calls getPresenter and null-checks
 * the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.VerifyMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the VerifyMobileContract.RewardView returned by VerifyMobileModule.getPresenter, and reads it again on
 * each get().
 */
public final class VerifyServiceFactory implements Factory<VerifyMobileContract.RewardView> {
  /**
   * The only state this factory holds, fixed at construction.
   */
  private final VerifyMobileModule module;

  public VerifyServiceFactory(VerifyMobileModule module) {
    this.module = module;
  }

  @Override
  public VerifyMobileContract.RewardView get() {
    return provideInstance(module);
  }

  public static VerifyServiceFactory create(VerifyMobileModule module) {
    return new VerifyServiceFactory(module);
  }

  public static VerifyMobileContract.RewardView provideInstance(VerifyMobileModule module) {
    return proxyProvideService(module);
  }

  public static VerifyMobileContract.RewardView proxyProvideService(VerifyMobileModule instance) {
    // A null from getPresenter becomes a NullPointerException with this message, not a null
    // result.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
