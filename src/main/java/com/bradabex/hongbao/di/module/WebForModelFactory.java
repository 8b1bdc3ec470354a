/*
 * Supplies the WebForContract model binding by drawing a WebForModel from its provider, passing it
 * through WebForModule.provideModel and rejecting a null result. create builds the factory, while
 * provideInstance and proxyProvideModel run the same steps statically.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebForContract;
import com.bradabex.hongbao.module.common.model.WebForModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebForModelFactory implements Factory<WebForContract.WebForContractModel> {
  private final WebForModule module;

  private final Provider<WebForModel> modelProvider;

  public WebForModelFactory(WebForModule module, Provider<WebForModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebForContract.WebForContractModel get() {
    return provideInstance(module, modelProvider);
  }

  public static WebForModelFactory create(WebForModule module,
      Provider<WebForModel> modelProvider) {
    return new WebForModelFactory(module, modelProvider);
  }

  public static WebForContract.WebForContractModel provideInstance(WebForModule module,
      Provider<WebForModel> modelProvider) {
    // One provider call per get(); the factory itself caches nothing.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WebForContract.WebForContractModel proxyProvideModel(WebForModule instance,
      WebForModel model) {
    // Throws a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
