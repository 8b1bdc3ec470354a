/*
 * Dagger factory for SmallVideoContract.View2 that returns whatever
 * LikeSmallVideoModule.provideLikeSmallVideoService yields, after checking it is not null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeSmallVideoServiceFactory implements Factory<SmallVideoContract.View2> {
  /**
   * The only input; the factory takes no Provider because the view comes from module state.
   */
  private final LikeSmallVideoModule module;

  public LikeSmallVideoServiceFactory(LikeSmallVideoModule module) {
    this.module = module;
  }

  public static LikeSmallVideoServiceFactory create(LikeSmallVideoModule module) {
    return new LikeSmallVideoServiceFactory(module);
  }

  public static SmallVideoContract.View2 provideLikeSmallVideoService(
      LikeSmallVideoModule instance) {
    return proxyLikeSmallVideoService(instance);
  }

  public static SmallVideoContract.View2 proxyLikeSmallVideoService(
      LikeSmallVideoModule instance) {
    // A module built with a null view makes this throw NullPointerException on every get().
    return Preconditions.checkNotNull(instance.provideLikeSmallVideoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallVideoContract.View2 get() {
    return provideLikeSmallVideoService(module);
  }
}
