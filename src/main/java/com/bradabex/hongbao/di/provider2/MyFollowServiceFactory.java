/*
 * Dagger factory for FollowingContract.View2 that returns MyFollowModule.provideMyFollowService on
 * each get(), rejecting null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FollowingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowServiceFactory implements Factory<FollowingContract.View2> {
  /**
   * The only dependency; the view lives in the module, so no Provider is needed.
   */
  private final MyFollowModule module;

  public MyFollowServiceFactory(MyFollowModule module) {
    this.module = module;
  }

  public static MyFollowServiceFactory create(MyFollowModule module) {
    return new MyFollowServiceFactory(module);
  }

  public static FollowingContract.View2 provideMyFollowService(MyFollowModule instance) {
    return proxyMyFollowService(instance);
  }

  public static FollowingContract.View2 proxyMyFollowService(MyFollowModule instance) {
    // A module made with a null view causes NullPointerException here on every call.
    return Preconditions.checkNotNull(instance.provideMyFollowService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowingContract.View2 get() {
    return provideMyFollowService(module);
  }
}
