/*
 * Each get() reads modelProvider anew and null-checks the result of StoreModule.provideStoreModel.
 * That method returns its argument unchanged, so the value returned is the provider's own
 * StoreModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.module.main.model.StoreModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Store.Model through StoreModule.provideStoreModel, using a StoreModel taken from
 * modelProvider.
 */
public final class StoreModelFactory implements Factory<Store.Model> {
  private final StoreModule module;

  private final Provider<StoreModel> modelProvider;

  public StoreModelFactory(StoreModule module, Provider<StoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static StoreModelFactory create(StoreModule module, Provider<StoreModel> modelProvider) {
    return new StoreModelFactory(module, modelProvider);
  }

  public static Store.Model proxyProvideStoreModel(StoreModule instance, StoreModel model) {
    // A null StoreModel from modelProvider passes through provideStoreModel and is rejected here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Store.Model provideStoreModel(StoreModule instance, Provider<StoreModel> modelProvider) {
    return proxyProvideStoreModel(instance, modelProvider.get());
  }

  @Override
  public Store.Model get() {
    return provideStoreModel(module, modelProvider);
  }
}
