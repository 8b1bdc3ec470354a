/*
 * Dagger factory for AccountBindContract.View2: get() asks BindPhoneModule.provideBindPhoneService
 * for the view the module was built with and fails on null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneServiceFactory implements Factory<AccountBindContract.View2> {
  private final BindPhoneModule module;

  public BindPhoneServiceFactory(BindPhoneModule module) {
    this.module = module;
  }

  public static BindPhoneServiceFactory create(BindPhoneModule module) {
    return new BindPhoneServiceFactory(module);
  }

  public static AccountBindContract.View2 provideBindPhoneService(BindPhoneModule instance) {
    return proxyBindPhoneService(instance);
  }

  public static AccountBindContract.View2 proxyBindPhoneService(BindPhoneModule instance) {
    // A module constructed with a null view makes every get() throw NullPointerException here
    // rather than return null, and nothing is cached, so each call reads the module again.
    return Preconditions.checkNotNull(instance.provideBindPhoneService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountBindContract.View2 get() {
    return provideBindPhoneService(module);
  }
}
