/*
 * Supplies WebForContract.WebForContractView by reading the view a WebForModule was built with.
 * The module is the only dependency, and each get() runs provideView through Dagger's not-null
 * check, so a module built with null throws a NullPointerException on every request.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.WebForContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebForViewFactory implements Factory<WebForContract.WebForContractView> {
  private final WebForModule module;

  public WebForViewFactory(WebForModule module) {
    this.module = module;
  }

  @Override
  public WebForContract.WebForContractView get() {
    return provideInstance(module);
  }

  public static WebForViewFactory create(WebForModule module) {
    return new WebForViewFactory(module);
  }

  public static WebForContract.WebForContractView provideInstance(WebForModule module) {
    return proxyProvideView(module);
  }

  public static WebForContract.WebForContractView proxyProvideView(WebForModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
