/*
 * Supplies SettingsContract.Model from BannerWalletModule, the same module type that
 * BannerPresenterFactory reads for the banner model. get routes through proxyProvide, which takes
 * one MyWalletModel from modelProvider, to provideWithModel. provideWithModel calls
 * provideWalletModel and rejects null. The constructor and create only store references.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.module.mine.model.MyWalletModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPresenterFactory implements Factory<SettingsContract.Model> {
  private final BannerWalletModule module;
  private final Provider<MyWalletModel> modelProvider;

  public WalletPresenterFactory(BannerWalletModule module, Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WalletPresenterFactory create(BannerWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    return new WalletPresenterFactory(module, modelProvider);
  }

  public static SettingsContract.Model proxyProvide(BannerWalletModule instance,
      Provider<MyWalletModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static SettingsContract.Model provideWithModel(BannerWalletModule instance,
      MyWalletModel model) {
    // provideWalletModel is the module method that returns the settings contract type. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWalletModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
