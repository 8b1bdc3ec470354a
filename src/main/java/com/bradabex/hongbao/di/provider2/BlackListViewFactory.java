/*
 * Supplies UserListContract.View2 by calling BlackListModule.provideBlackListService each time get
 * runs; nothing is cached and no other dependency is requested.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlackListViewFactory implements Factory<UserListContract.View2> {
  private final BlackListModule module;

  public BlackListViewFactory(BlackListModule module) {
    this.module = module;
  }

  public static BlackListViewFactory create(BlackListModule module) {
    return new BlackListViewFactory(module);
  }

  public static UserListContract.View2 provideInstance(BlackListModule module) {
    return proxyProvide(module);
  }

  public static UserListContract.View2 proxyProvide(BlackListModule module) {
    // A null from provideBlackListService surfaces here as a NullPointerException at injection
    // time rather than later.
    return Preconditions.checkNotNull(module.provideBlackListService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListContract.View2 get() {
    return provideInstance(module);
  }
}
