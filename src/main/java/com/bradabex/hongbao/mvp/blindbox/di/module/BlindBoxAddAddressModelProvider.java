/*
 * Supplies the contract model for the add-address screen: it asks the model provider for a
 * BlindBoxAddAddressModel and passes it through BlindBoxAddAddressModule.provideModel. The static
 * method named provideModel only builds this factory; the model is resolved on each get().
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAddAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BlindBoxAddAddressModule.provideModel: the module's model binding over the given BlindBoxAddAddressModel provider.
 */
public final class BlindBoxAddAddressModelProvider implements Factory<BlindBoxOpenContract.Model> {
  private final BlindBoxAddAddressModule module;

  private final Provider<BlindBoxAddAddressModel> modelProvider;

  private BlindBoxAddAddressModelProvider(BlindBoxAddAddressModule module, Provider<BlindBoxAddAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxOpenContract.Model get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the graph never hands out a null model.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlindBoxAddAddressModelProvider provideModel(BlindBoxAddAddressModule module, Provider<BlindBoxAddAddressModel> modelProvider) {
    return new BlindBoxAddAddressModelProvider(module, modelProvider);
  }
}
