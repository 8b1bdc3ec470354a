/*
 * Supplies HelpContract.Model: get calls proxyProvide with the stored HelpModule and HelpModel
 * provider, and proxyProvide takes one model from the provider. provideWithModel then runs that
 * model through the module's provideModel and rejects null. The constructor and create store
 * references only, so the provider is first queried on get.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HelpContract;
import com.bradabex.hongbao.module.mine.model.HelpModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpPresenterFactory implements Factory<HelpContract.Model> {
  private final HelpModule module;
  private final Provider<HelpModel> modelProvider;

  public HelpPresenterFactory(HelpModule module, Provider<HelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HelpPresenterFactory create(HelpModule module,
      Provider<HelpModel> modelProvider) {
    return new HelpPresenterFactory(module, modelProvider);
  }

  public static HelpContract.Model proxyProvide(HelpModule instance,
      Provider<HelpModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static HelpContract.Model provideWithModel(HelpModule instance, HelpModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelpContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
