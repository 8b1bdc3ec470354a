/*
 * Supplies FeedDetailContract.View2 by calling RedPacketModule.provideRedPacketView on every
 * get(). That call returns the module's delegate, which is then checked for null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPacketViewFactory implements Factory<FeedDetailContract.View2> {
  private final RedPacketModule module;

  public RedPacketViewFactory(RedPacketModule module) {
    this.module = module;
  }

  public static RedPacketViewFactory create(RedPacketModule module) {
    return new RedPacketViewFactory(module);
  }

  public static FeedDetailContract.View2 proxyProvideRedPacketView(RedPacketModule instance) {
    // A RedPacketModule built with a null view makes each get() throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideRedPacketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedDetailContract.View2 provideRedPacketView(RedPacketModule instance) {
    return proxyProvideRedPacketView(instance);
  }

  @Override
  public FeedDetailContract.View2 get() {
    return provideRedPacketView(module);
  }
}
