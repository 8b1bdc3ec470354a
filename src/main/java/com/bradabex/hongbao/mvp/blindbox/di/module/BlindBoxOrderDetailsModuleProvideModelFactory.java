/*
 * Produces BlindBoxOrderDetailContract.Model. It fetches a BlindBoxOrderDetailsModel from
 * modelProvider and passes it through BlindBoxOrderDetailsModule.provideModel on each get().
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxOrderDetailsModule.provideModel: the module's model binding over the given BlindBoxOrderDetailsModel provider.
 */
public final class BlindBoxOrderDetailsModuleProvideModelFactory implements Factory<BlindBoxOrderDetailContract.Model> {
  private final BlindBoxOrderDetailsModule module;

  private final Provider<BlindBoxOrderDetailsModel> modelProvider;

  /**
   * Unlike the *Provider factories in this package, this constructor is public, and create is a
   * plain wrapper around it.
   */
  public BlindBoxOrderDetailsModuleProvideModelFactory(BlindBoxOrderDetailsModule module, Provider<BlindBoxOrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxOrderDetailContract.Model get() {
    // Holds no cache, so each call asks modelProvider again. Any reuse within the activity scope
    // has to come from whoever wraps this factory. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxOrderDetailsModuleProvideModelFactory create(BlindBoxOrderDetailsModule module, Provider<BlindBoxOrderDetailsModel> modelProvider) {
    return new BlindBoxOrderDetailsModuleProvideModelFactory(module, modelProvider);
  }
}
