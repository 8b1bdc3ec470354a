/*
 * Produces BlindBoxPayCouponContract.Model. Each get() pulls a BlindBoxRedPacketModel from
 * modelProvider and runs it through BlindBoxRedPacketModule.provideModel.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxRedPacketModule.provideModel: the module's model binding over the given BlindBoxRedPacketModel provider.
 */
public final class BlindBoxRedPacketModuleProvideModelFactory implements Factory<BlindBoxPayCouponContract.Model> {
  private final BlindBoxRedPacketModule module;

  private final Provider<BlindBoxRedPacketModel> modelProvider;

  /**
   * Public constructor. The static create does nothing but call it.
   */
  public BlindBoxRedPacketModuleProvideModelFactory(BlindBoxRedPacketModule module, Provider<BlindBoxRedPacketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxPayCouponContract.Model get() {
    // Nothing is kept between calls, so modelProvider is asked every time. Keeping one model per
    // activity scope is left to the caller wrapping this factory. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxRedPacketModuleProvideModelFactory create(BlindBoxRedPacketModule module, Provider<BlindBoxRedPacketModel> modelProvider) {
    return new BlindBoxRedPacketModuleProvideModelFactory(module, modelProvider);
  }
}
