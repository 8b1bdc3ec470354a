/*
 * Produces the BannerListContract.Model binding. get passes the module and a freshly requested
 * BannerModel to BannerMyGoldModule.provideBanner, which hands the same object back typed as the
 * contract interface. The factory caches nothing, so each get asks modelProvider again.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerBindingFactory implements Factory<BannerListContract.Model> {
  private final BannerMyGoldModule module;
  private final Provider<BannerModel> modelProvider;

  public BannerBindingFactory(BannerMyGoldModule module, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BannerBindingFactory create(BannerMyGoldModule module, Provider<BannerModel> modelProvider) {
    return new BannerBindingFactory(module, modelProvider);
  }

  public static BannerListContract.Model provideInstance(BannerMyGoldModule module, Provider<BannerModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static BannerListContract.Model proxyProvide(BannerMyGoldModule module, BannerModel model) {
    // A null result from provideBanner is rejected here with a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(module.provideBanner(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerListContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
