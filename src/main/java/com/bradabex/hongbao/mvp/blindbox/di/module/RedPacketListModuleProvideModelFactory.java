/*
 * Produces BlindBoxCouponListContract.Model. Each get() pulls a BlindBoxRedPacketListModel from
 * modelProvider and runs it through RedPacketListModule.provideModel.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RedPacketListModule.provideModel: the module's model binding over the given BlindBoxRedPacketListModel provider.
 */
public final class RedPacketListModuleProvideModelFactory implements Factory<BlindBoxCouponListContract.Model> {
  private final RedPacketListModule module;

  private final Provider<BlindBoxRedPacketListModel> modelProvider;

  /**
   * Public constructor. The static create below only forwards its two arguments here.
   */
  public RedPacketListModuleProvideModelFactory(RedPacketListModule module, Provider<BlindBoxRedPacketListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxCouponListContract.Model get() {
    // Nothing is stored between calls, so modelProvider is consulted every time. Keeping one
    // instance per fragment scope depends on whoever wraps this factory. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RedPacketListModuleProvideModelFactory create(RedPacketListModule module, Provider<BlindBoxRedPacketListModel> modelProvider) {
    return new RedPacketListModuleProvideModelFactory(module, modelProvider);
  }
}
