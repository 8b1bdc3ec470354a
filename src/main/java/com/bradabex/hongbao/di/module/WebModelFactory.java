/*
 * Supplies the WebContract model binding: get() takes a WebModel from its provider, passes it to
 * WebModule.provideWebModel and returns it unless it is null. The WebModule class also backs
 * CodeModelFactory and WebViewFactory.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebContract;
import com.bradabex.hongbao.module.common.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModelFactory implements Factory<WebContract.WebContractModel> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.WebContractModel get() {
    return provideInstance(module, modelProvider);
  }

  public static WebModelFactory create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModelFactory(module, modelProvider);
  }

  public static WebContract.WebContractModel provideInstance(WebModule module,
      Provider<WebModel> modelProvider) {
    // Delegates to the static chain, so get() and direct static callers behave the same way.
    return proxyProvideWebModel(module, modelProvider.get());
  }

  public static WebContract.WebContractModel proxyProvideWebModel(WebModule instance,
      WebModel model) {
    return Preconditions.checkNotNull(
        instance.provideWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
