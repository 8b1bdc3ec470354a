/*
 * Supplies PermissionContract.View2 by returning the view stored in WithdrawSucModule through
 * getView on each get call; the factory holds only the module.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PermissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawSucViewFactory implements Factory<PermissionContract.View2> {
  private final WithdrawSucModule module;

  public WithdrawSucViewFactory(WithdrawSucModule module) {
    this.module = module;
  }

  public static WithdrawSucViewFactory create(WithdrawSucModule module) {
    return new WithdrawSucViewFactory(module);
  }

  public static PermissionContract.View2 provideInstance(WithdrawSucModule module) {
    return proxyProvide(module);
  }

  public static PermissionContract.View2 proxyProvide(WithdrawSucModule module) {
    // A module constructed with a null view makes this throw a NullPointerException with the
    // message, so injection fails whenever the view is requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PermissionContract.View2 get() {
    return provideInstance(module);
  }
}
