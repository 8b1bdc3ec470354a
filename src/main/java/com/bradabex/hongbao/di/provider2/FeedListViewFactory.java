/*
 * Returns the UserInfoContract.View2 held by FeedListModule: get calls provide, provide calls
 * proxyProvide, and proxyProvide reads provideView and throws if it is null. No object is created
 * here; the result is exactly the view passed to the module's constructor.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedListViewFactory implements Factory<UserInfoContract.View2> {
  private final FeedListModule module;

  public FeedListViewFactory(FeedListModule module) {
    this.module = module;
  }

  public static FeedListViewFactory create(FeedListModule module) {
    return new FeedListViewFactory(module);
  }

  public static UserInfoContract.View2 proxyProvide(FeedListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoContract.View2 provide(FeedListModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public UserInfoContract.View2 get() {
    return provide(module);
  }
}
