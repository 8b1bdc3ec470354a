/*
 * Supplies the Store.StoreView returned by StoreModule.provideStoreView(), with get() running
 * provideInstance and then proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Store.StoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareContractFactory implements Factory<StoreView> {
  private final StoreModule module;

  public ShareContractFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreView get() {
    return provideInstance(module);
  }

  public static ShareContractFactory create(StoreModule module) {
    return new ShareContractFactory(module);
  }

  public static StoreView provideInstance(StoreModule module) {
    return proxyProvide(module);
  }

  public static StoreView proxyProvide(StoreModule instance) {
    // A null from the module triggers NullPointerException with this message; no result is kept
    // between calls.
    return Preconditions.checkNotNull(instance.provideStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
