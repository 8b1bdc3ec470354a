/*
 * Supplies SmallVideoListContract.View2 by calling LikeVideoModule.provideLikeVideoService on each
 * get, with no other inputs and no caching.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeVideoViewFactory implements Factory<SmallVideoListContract.View2> {
  private final LikeVideoModule module;

  public LikeVideoViewFactory(LikeVideoModule module) {
    this.module = module;
  }

  public static LikeVideoViewFactory create(LikeVideoModule module) {
    return new LikeVideoViewFactory(module);
  }

  public static SmallVideoListContract.View2 provideInstance(LikeVideoModule module) {
    return proxyProvide(module);
  }

  public static SmallVideoListContract.View2 proxyProvide(LikeVideoModule module) {
    // checkNotNull turns a null from provideLikeVideoService into a NullPointerException with this
    // message, so injection fails at the point the view is requested.
    return Preconditions.checkNotNull(module.provideLikeVideoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallVideoListContract.View2 get() {
    return provideInstance(module);
  }
}
