/*
 * Dagger factory for FeedContract.View2 that calls MyFeedModule.provideView on each get() and
 * throws NullPointerException instead of returning null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedServiceFactory implements Factory<FeedContract.View2> {
  private final MyFeedModule module;

  public MyFeedServiceFactory(MyFeedModule module) {
    this.module = module;
  }

  public static MyFeedServiceFactory create(MyFeedModule module) {
    return new MyFeedServiceFactory(module);
  }

  /**
   * Static twin of get() for code that holds the module but no factory; it takes the same
   * null-check path.
   */
  public static FeedContract.View2 provideMyFeedService(MyFeedModule instance) {
    return proxyMyFeedService(instance);
  }

  public static FeedContract.View2 proxyMyFeedService(MyFeedModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedContract.View2 get() {
    return provideMyFeedService(module);
  }
}
