/*
 * Supplies BannerListContract.Model by taking a BannerModel from modelProvider and passing it to
 * BannerModule.provideModel. get() delegates to provideProxy, which resolves the provider, and
 * then to provideChecked, which calls the module and rejects a null result. Nothing is cached
 * here, so each get() asks the provider again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.BannerModel;

import javax.inject.Provider;

public final class BannerModelFactory2 implements dagger.internal.Factory<BannerListContract.Model> {
  private final BannerModule module;

  private final Provider<BannerModel> modelProvider;

  public BannerModelFactory2(BannerModule module, Provider<BannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerListContract.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static BannerModelFactory2 create(BannerModule module,
      Provider<BannerModel> modelProvider) {
    return new BannerModelFactory2(module, modelProvider);
  }

  public static BannerListContract.Model provideProxy(BannerModule instance,
      Provider<BannerModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static BannerListContract.Model provideChecked(BannerModule instance, BannerModel model) {
    // A null from provideModel makes checkNotNull throw a NullPointerException carrying this
    // message rather than returning null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
