/*
 * Gives out the HomeContract.HomeView obtained from HomeMapModule.provideHomeMapView(), routing
 * get() through provideInstance to proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.HomeContract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMapContractFactory implements Factory<HomeView> {
  private final HomeMapModule module;

  public HomeMapContractFactory(HomeMapModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return provideInstance(module);
  }

  public static HomeMapContractFactory create(HomeMapModule module) {
    return new HomeMapContractFactory(module);
  }

  public static HomeView provideInstance(HomeMapModule module) {
    return proxyProvide(module);
  }

  public static HomeView proxyProvide(HomeMapModule instance) {
    // A null from the module method fails fast here with NullPointerException and this message.
    // Nothing is cached, so each get() asks the module again.
    return Preconditions.checkNotNull(instance.provideHomeMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
