/*
 * Supplies the view held by MainModule by calling getMainPresenter on each get(). It builds
 * nothing and keeps only the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OfflineEarningsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainServiceFactory implements Factory<OfflineEarningsContract.View2> {
  private final MainModule module;

  public MainServiceFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public OfflineEarningsContract.View2 get() {
    return provideInstance(module);
  }

  public static MainServiceFactory create(MainModule module) {
    return new MainServiceFactory(module);
  }

  public static OfflineEarningsContract.View2 provideInstance(MainModule module) {
    return proxyProvideService(module);
  }

  public static OfflineEarningsContract.View2 proxyProvideService(MainModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
