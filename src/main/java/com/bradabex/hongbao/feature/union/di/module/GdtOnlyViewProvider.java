/*
 * Supplies the GdtAdView held by GdtOnlyModule. get, provideInstance and proxyProvideView chain
 * straight to the module's provideView, with no other provider to consult.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdtOnlyViewProvider implements Factory<GdtAdContract.GdtAdView> {
  private final GdtOnlyModule module;

  public GdtOnlyViewProvider(GdtOnlyModule module) {
    this.module = module;
  }

  @Override
  public GdtAdContract.GdtAdView get() {
    return provideInstance(module);
  }

  public static GdtOnlyViewProvider create(GdtOnlyModule module) {
    return new GdtOnlyViewProvider(module);
  }

  public static GdtAdContract.GdtAdView provideInstance(GdtOnlyModule module) {
    return proxyProvideView(module);
  }

  public static GdtAdContract.GdtAdView proxyProvideView(GdtOnlyModule instance) {
    // The view given to the module's constructor must be non-null, or every get throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
