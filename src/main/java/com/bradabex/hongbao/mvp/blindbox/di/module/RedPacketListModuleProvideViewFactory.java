/*
 * Dagger provider for the red-packet list screen's view: get() asks the module for it on every
 * call and keeps no copy of its own, and create() just wraps the module.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RedPacketListModule.provideView: the view the module was built with.
 */
public final class RedPacketListModuleProvideViewFactory implements Factory<BlindBoxCouponListContract.View2> {
  private final RedPacketListModule module;

  public RedPacketListModuleProvideViewFactory(RedPacketListModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxCouponListContract.View2 get() {
    // A null from provideView fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RedPacketListModuleProvideViewFactory create(RedPacketListModule module) {
    return new RedPacketListModuleProvideViewFactory(module);
  }
}
