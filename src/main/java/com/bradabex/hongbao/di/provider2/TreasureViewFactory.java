/*
 * Returns the TreasureContract.View2 held by TreasureModule, going from get to provide to
 * proxyProvide. proxyProvide reads provideView and rejects null. The factory keeps no view of its
 * own, so each call returns the module's stored reference.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TreasureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TreasureViewFactory implements Factory<TreasureContract.View2> {
  private final TreasureModule module;

  public TreasureViewFactory(TreasureModule module) {
    this.module = module;
  }

  public static TreasureViewFactory create(TreasureModule module) {
    return new TreasureViewFactory(module);
  }

  public static TreasureContract.View2 proxyProvide(TreasureModule instance) {
    // A module built with a null view fails here with NullPointerException, on the first get.
    return Preconditions.checkNotNull(instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TreasureContract.View2 provide(TreasureModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public TreasureContract.View2 get() {
    return provide(module);
  }
}
