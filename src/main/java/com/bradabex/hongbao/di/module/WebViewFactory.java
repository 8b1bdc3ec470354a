/*
 * Supplies WebContract.WebContractView from the view stored in a WebModule, with no other inputs.
 * Each get() calls provideView and Dagger's not-null check, so a module constructed with a null
 * view fails with a NullPointerException whenever the view is injected.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewFactory implements Factory<WebContract.WebContractView> {
  private final WebModule module;

  public WebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.WebContractView get() {
    return provideInstance(module);
  }

  public static WebViewFactory create(WebModule module) {
    return new WebViewFactory(module);
  }

  public static WebContract.WebContractView provideInstance(WebModule module) {
    return proxyProvideView(module);
  }

  public static WebContract.WebContractView proxyProvideView(WebModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
