/*
 * Dagger factory for WithdrawContract.View2 that calls WithdrawListModule.provideView on each
 * get() and throws NullPointerException on a null result.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawListServiceFactory implements Factory<WithdrawContract.View2> {
  /**
   * Held for the factory's lifetime and read on every call; no view is stored here.
   */
  private final WithdrawListModule module;

  public WithdrawListServiceFactory(WithdrawListModule module) {
    this.module = module;
  }

  public static WithdrawListServiceFactory create(WithdrawListModule module) {
    return new WithdrawListServiceFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module.
   */
  public static WithdrawContract.View2 provideWithdrawListService(WithdrawListModule instance) {
    return proxyWithdrawListService(instance);
  }

  public static WithdrawContract.View2 proxyWithdrawListService(WithdrawListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawContract.View2 get() {
    return provideWithdrawListService(module);
  }
}
