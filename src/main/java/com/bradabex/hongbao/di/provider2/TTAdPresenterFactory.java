/*
 * Dagger factory for TtAdContract.TtAdLoaderModel: get() takes a TTAdModel from the stored
 * provider and passes it through WithdrawModule.bindTTAd, returning the result once it is known
 * not to be null.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTAdPresenterFactory implements Factory<TtAdContract.TtAdLoaderModel> {
  /**
   * The same module class also backs WithdrawPresenterFactory and WithdrawServiceFactory.
   */
  private final WithdrawModule module;

  private final Provider<TTAdModel> modelProvider;

  public TTAdPresenterFactory(WithdrawModule module,
      Provider<TTAdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TTAdPresenterFactory create(WithdrawModule module,
      Provider<TTAdModel> modelProvider) {
    return new TTAdPresenterFactory(module, modelProvider);
  }

  public static TtAdContract.TtAdLoaderModel provideTTAdPresenter(WithdrawModule module,
      Provider<TTAdModel> model) {
    // The provider is resolved on every call, before the module is consulted.
    return proxyTTAdPresenter(module, model.get());
  }

  public static TtAdContract.TtAdLoaderModel proxyTTAdPresenter(WithdrawModule instance,
      TTAdModel model) {
    // Null turns into NullPointerException.
    return Preconditions.checkNotNull(instance.bindTTAd(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TtAdContract.TtAdLoaderModel get() {
    return provideTTAdPresenter(module, modelProvider);
  }
}
