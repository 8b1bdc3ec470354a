/*
 * Dagger factory for CloseAd.CloseAdModel. create() wraps a FeedAppDownloadModule and a provider,
 * and get() runs provideInstance and then provideModel, which does the null check. provideModel
 * can also be called with a ready model, skipping the provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CloseAd;
import com.bradabex.hongbao.module.main.model.FeedAppDownloadModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds CloseAd.CloseAdModel through FeedAppDownloadModule.provideFeedAppDownloadModel, which returns
 * the FeedAppDownloadModel it is given. It caches nothing, so each get() asks modelProvider again.
 */
public final class FeedAppDownloadModelFactory implements Factory<CloseAd.CloseAdModel> {
  private final FeedAppDownloadModule module;

  /**
   * Source of the FeedAppDownloadModel passed to the module; it is queried on each provideInstance
   * call.
   */
  private final Provider<FeedAppDownloadModel> modelProvider;

  public FeedAppDownloadModelFactory(FeedAppDownloadModule module,
      Provider<FeedAppDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloseAd.CloseAdModel get() {
    return provideInstance(module, modelProvider);
  }

  public static FeedAppDownloadModelFactory create(FeedAppDownloadModule module,
      Provider<FeedAppDownloadModel> modelProvider) {
    return new FeedAppDownloadModelFactory(module, modelProvider);
  }

  public static CloseAd.CloseAdModel provideInstance(FeedAppDownloadModule module,
      Provider<FeedAppDownloadModel> modelProvider) {
    // The model is resolved before the module is called, so a failure while building it surfaces
    // here, before provideFeedAppDownloadModel runs.
    return provideModel(module, modelProvider.get());
  }

  public static CloseAd.CloseAdModel provideModel(FeedAppDownloadModule instance,
      FeedAppDownloadModel model) {
    // Turns a null result into a NullPointerException with this message, so get() either returns a
    // model or throws.
    return Preconditions.checkNotNull(instance.provideFeedAppDownloadModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
