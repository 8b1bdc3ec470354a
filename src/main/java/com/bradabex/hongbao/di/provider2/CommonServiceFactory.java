/*
 * Dagger factory whose get() delegates through provideCommonService and proxyCommonService to the
 * module's provideView, turning a null result into a NullPointerException.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.RedPacketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RedPacketContract.View2 from AccountManagerModule.provideView and takes no Provider inputs.
 */
public final class CommonServiceFactory implements Factory<RedPacketContract.View2> {
  /**
   * Held for the factory's lifetime; get() consults it on every call and keeps no copy of the
   * view.
   */
  private final AccountManagerModule module;

  public CommonServiceFactory(AccountManagerModule module) {
    this.module = module;
  }

  public static CommonServiceFactory create(AccountManagerModule module) {
    return new CommonServiceFactory(module);
  }

  /**
   * Static entry point with the same result as get(), for callers holding only the module.
   */
  public static RedPacketContract.View2 provideCommonService(AccountManagerModule instance) {
    return proxyCommonService(instance);
  }

  public static RedPacketContract.View2 proxyCommonService(AccountManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RedPacketContract.View2 get() {
    return provideCommonService(module);
  }
}
