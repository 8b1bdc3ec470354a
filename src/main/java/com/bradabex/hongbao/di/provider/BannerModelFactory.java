/*
 * Supplies BannerListContract.Model for components built on HomeMapModule. Each get() pulls a
 * BannerModel from modelProvider and passes it through HomeMapModule.provideBannerModel, which
 * returns it unchanged.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModelFactory implements Factory<BannerListContract.Model> {
  private final HomeMapModule module;

  private final Provider<BannerModel> modelProvider;

  public BannerModelFactory(HomeMapModule module, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BannerModelFactory create(HomeMapModule module, Provider<BannerModel> modelProvider) {
    return new BannerModelFactory(module, modelProvider);
  }

  public static BannerListContract.Model proxyProvideBannerModel(HomeMapModule instance, BannerModel model) {
    // Because provideBannerModel returns its argument as is, the result is the very BannerModel
    // from modelProvider. Only a null from that provider trips this check, which then throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideBannerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BannerListContract.Model provideBannerModel(HomeMapModule instance, Provider<BannerModel> modelProvider) {
    return proxyProvideBannerModel(instance, modelProvider.get());
  }

  @Override
  public BannerListContract.Model get() {
    return provideBannerModel(module, modelProvider);
  }
}
