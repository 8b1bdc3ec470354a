/*
 * Dagger factory for HomeContract.View2 that returns WithdrawModule.provideWithdrawService on each
 * get() and throws NullPointerException on null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawServiceFactory implements Factory<HomeContract.View2> {
  /**
   * Shares its module class with the withdraw model factories; the view it yields is the one the
   * module was constructed with.
   */
  private final WithdrawModule module;

  public WithdrawServiceFactory(WithdrawModule module) {
    this.module = module;
  }

  public static WithdrawServiceFactory create(WithdrawModule module) {
    return new WithdrawServiceFactory(module);
  }

  /**
   * Same result as get(), without needing a factory instance.
   */
  public static HomeContract.View2 provideWithdrawService(WithdrawModule instance) {
    return proxyWithdrawService(instance);
  }

  public static HomeContract.View2 proxyWithdrawService(WithdrawModule instance) {
    return Preconditions.checkNotNull(instance.provideWithdrawService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeContract.View2 get() {
    return provideWithdrawService(module);
  }
}
