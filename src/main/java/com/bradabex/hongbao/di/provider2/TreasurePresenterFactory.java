/*
 * Produces TreasureContract.Model: get passes the stored TreasureModule and TreasureModel provider
 * to proxyProvide, which fetches one model. provideWithModel then calls the module's provideModel
 * with it and rejects null. Construction records references only, so the provider is first called
 * on get.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TreasureContract;
import com.bradabex.hongbao.module.mine.model.TreasureModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TreasurePresenterFactory implements Factory<TreasureContract.Model> {
  private final TreasureModule module;
  private final Provider<TreasureModel> modelProvider;

  public TreasurePresenterFactory(TreasureModule module, Provider<TreasureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TreasurePresenterFactory create(TreasureModule module,
      Provider<TreasureModel> modelProvider) {
    return new TreasurePresenterFactory(module, modelProvider);
  }

  public static TreasureContract.Model proxyProvide(TreasureModule instance,
      Provider<TreasureModel> modelProvider) {
    // Calls modelProvider.get once per invocation, so whether a fresh TreasureModel comes back
    // depends on how that provider is bound.
    return provideWithModel(instance, modelProvider.get());
  }

  public static TreasureContract.Model provideWithModel(TreasureModule instance,
      TreasureModel model) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TreasureContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
