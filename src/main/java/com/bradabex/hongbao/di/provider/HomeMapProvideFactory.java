/*
 * Creates a HomeContract.Model by drawing a HomeMapModel from its provider, passing it to the
 * module's provideHomeMapModel, then rejecting a null result. get() and the static provideInstance
 * reach the same code, and the static form needs no factory.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.HomeMapModel;
import com.bradabex.hongbao.contract2.HomeContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMapProvideFactory implements Factory<Model> {
  private final HomeMapModule module;

  private final Provider<HomeMapModel> modelProvider;

  public HomeMapProvideFactory(HomeMapModule module, Provider<HomeMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeMapProvideFactory create(HomeMapModule module,
      Provider<HomeMapModel> modelProvider) {
    return new HomeMapProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(HomeMapModule module,
      Provider<HomeMapModel> modelProvider) {
    // The model is fetched before the module method runs, so every call costs one provider lookup.
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(HomeMapModule instance, HomeMapModel model) {
    return Preconditions.checkNotNull(instance.provideHomeMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
