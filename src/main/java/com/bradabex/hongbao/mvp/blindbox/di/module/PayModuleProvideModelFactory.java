/*
 * Produces BlindBoxRankContract.Model. Each get() fetches a BlindBoxPayModel from modelProvider
 * and hands it through PayModule.provideModel, which returns it unchanged.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxPayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PayModule.provideModel: the module's model binding over the given BlindBoxPayModel provider.
 */
public final class PayModuleProvideModelFactory implements Factory<BlindBoxRankContract.Model> {
  private final PayModule module;

  private final Provider<BlindBoxPayModel> modelProvider;

  /**
   * Public constructor. The static create is only a wrapper around it.
   */
  public PayModuleProvideModelFactory(PayModule module, Provider<BlindBoxPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxRankContract.Model get() {
    // Keeps no result, so modelProvider is asked again on every call. A null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayModuleProvideModelFactory create(PayModule module, Provider<BlindBoxPayModel> modelProvider) {
    return new PayModuleProvideModelFactory(module, modelProvider);
  }
}
