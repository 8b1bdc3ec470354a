/*
 * Supplies IncomeContract.View2 by reading the view stored in BannerMyGoldModule through getView
 * each time get is called; no other dependency is requested.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.IncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGoldViewFactory implements Factory<IncomeContract.View2> {
  private final BannerMyGoldModule module;

  public MyGoldViewFactory(BannerMyGoldModule module) {
    this.module = module;
  }

  public static MyGoldViewFactory create(BannerMyGoldModule module) {
    return new MyGoldViewFactory(module);
  }

  public static IncomeContract.View2 provideInstance(BannerMyGoldModule module) {
    return proxyProvide(module);
  }

  public static IncomeContract.View2 proxyProvide(BannerMyGoldModule module) {
    // A BannerMyGoldModule built with a null view makes this throw a NullPointerException with the
    // message at the moment the view is requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IncomeContract.View2 get() {
    return provideInstance(module);
  }
}
