/*
 * Supplies TtAdContract.TtAdLoaderModel by taking a TTAdModel from modelProvider and passing it to
 * SignDialogModule.provideAdModel. get() calls provideProxy, which resolves the provider, and
 * provideProxy calls provideChecked, which calls the module method and rejects a null result with
 * a NullPointerException. No result is cached, so each get() resolves the provider and calls the
 * module again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import javax.inject.Provider;

public final class TTAdPresenterFactory implements dagger.internal.Factory<TtAdContract.TtAdLoaderModel> {
  private final SignDialogModule module;

  private final Provider<TTAdModel> modelProvider;

  public TTAdPresenterFactory(SignDialogModule module, Provider<TTAdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TtAdContract.TtAdLoaderModel get() {
    return provideProxy(module, modelProvider);
  }

  public static TTAdPresenterFactory create(SignDialogModule module,
      Provider<TTAdModel> modelProvider) {
    return new TTAdPresenterFactory(module, modelProvider);
  }

  public static TtAdContract.TtAdLoaderModel provideProxy(SignDialogModule instance,
      Provider<TTAdModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static TtAdContract.TtAdLoaderModel provideChecked(SignDialogModule instance,
      TTAdModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
