/*
 * Supplies BannerListContract.View2 from BannerModule.provideView. get() runs through provideProxy
 * to provideChecked, which throws a NullPointerException with the shown message if the module
 * returns null. The factory has no other dependencies, so the module is the only thing it stores.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;

public final class BannerViewFactory implements dagger.internal.Factory<BannerListContract.View2> {
  private final BannerModule module;

  public BannerViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerListContract.View2 get() {
    return provideProxy(module);
  }

  public static BannerViewFactory create(BannerModule module) {
    return new BannerViewFactory(module);
  }

  public static BannerListContract.View2 provideProxy(BannerModule instance) {
    return provideChecked(instance);
  }

  public static BannerListContract.View2 provideChecked(BannerModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
