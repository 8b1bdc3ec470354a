/*
 * Supplies BannerListContract.Model from BannerWalletModule, which also serves a wallet model
 * through a separate factory. get passes through proxyProvide, which takes one BannerModel from
 * modelProvider, to provideWithModel. provideWithModel calls provideBannerModel and fails on null.
 * The factory holds no state beyond the module and provider given to it.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerPresenterFactory implements Factory<BannerListContract.Model> {
  private final BannerWalletModule module;
  private final Provider<BannerModel> modelProvider;

  public BannerPresenterFactory(BannerWalletModule module, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BannerPresenterFactory create(BannerWalletModule module,
      Provider<BannerModel> modelProvider) {
    return new BannerPresenterFactory(module, modelProvider);
  }

  public static BannerListContract.Model proxyProvide(BannerWalletModule instance,
      Provider<BannerModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static BannerListContract.Model provideWithModel(BannerWalletModule instance,
      BannerModel model) {
    // Calls provideBannerModel, not provideWalletModel: the module has two model methods, and only
    // this one returns the banner contract type. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideBannerModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerListContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
