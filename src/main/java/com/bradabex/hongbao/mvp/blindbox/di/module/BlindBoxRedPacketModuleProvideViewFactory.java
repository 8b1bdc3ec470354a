/*
 * Supplies BlindBoxPayCouponContract.ListView by returning the view a BlindBoxRedPacketModule was
 * built with.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxRedPacketModule.provideView: the view the module was built with.
 */
public final class BlindBoxRedPacketModuleProvideViewFactory implements Factory<BlindBoxPayCouponContract.ListView> {
  private final BlindBoxRedPacketModule module;

  /**
   * Public, so it can be built directly as well as through create.
   */
  public BlindBoxRedPacketModuleProvideViewFactory(BlindBoxRedPacketModule module) {
    this.module = module;
  }

  @Override
  public BlindBoxPayCouponContract.ListView get() {
    // The same stored view comes back on each call. If it is null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxRedPacketModuleProvideViewFactory create(BlindBoxRedPacketModule module) {
    return new BlindBoxRedPacketModuleProvideViewFactory(module);
  }
}
