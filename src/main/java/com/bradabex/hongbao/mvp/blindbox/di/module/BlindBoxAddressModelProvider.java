/*
 * Supplies BlindBoxAddressListContract.Model by taking a BlindBoxAddressModel from modelProvider
 * and running it through BlindBoxAddressModule.provideModel each time get() is called.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxAddressModule.provideModel: the module's model binding over the given BlindBoxAddressModel provider.
 */
public final class BlindBoxAddressModelProvider implements Factory<BlindBoxAddressListContract.Model> {
  private final BlindBoxAddressModule module;

  private final Provider<BlindBoxAddressModel> modelProvider;

  /**
   * The constructor is private, so the static provideModel below is the only way to build one.
   */
  private BlindBoxAddressModelProvider(BlindBoxAddressModule module, Provider<BlindBoxAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxAddressListContract.Model get() {
    // No result is kept here, so every call asks modelProvider again. A null from provideModel
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxAddressModelProvider provideModel(BlindBoxAddressModule module, Provider<BlindBoxAddressModel> modelProvider) {
    return new BlindBoxAddressModelProvider(module, modelProvider);
  }
}
