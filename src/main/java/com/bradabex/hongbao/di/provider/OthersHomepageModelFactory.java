/*
 * Dagger factory for OthersHomepageContract.Model. get() passes the module and provider to
 * provideInstance, which resolves the model and hands it to provideModel for the null check.
 * provideModel can also be called directly with a ready model, skipping the provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.module.main.model.OthersHomepageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds OthersHomepageContract.Model through OthersHomepageModule.provideOthersHomepageModel, which
 * returns the OthersHomepageModel it is given. It caches nothing, so each get() asks modelProvider
 * again.
 */
public final class OthersHomepageModelFactory implements Factory<OthersHomepageContract.Model> {
  private final OthersHomepageModule module;

  /**
   * Queried on every provideInstance call; any reuse of OthersHomepageModel instances depends on
   * this provider, not on the factory.
   */
  private final Provider<OthersHomepageModel> modelProvider;

  public OthersHomepageModelFactory(OthersHomepageModule module,
      Provider<OthersHomepageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OthersHomepageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OthersHomepageModelFactory create(OthersHomepageModule module,
      Provider<OthersHomepageModel> modelProvider) {
    return new OthersHomepageModelFactory(module, modelProvider);
  }

  public static OthersHomepageContract.Model provideInstance(OthersHomepageModule module,
      Provider<OthersHomepageModel> modelProvider) {
    // Building the model comes first, so an exception from that step is thrown before
    // provideOthersHomepageModel is reached.
    return provideModel(module, modelProvider.get());
  }

  public static OthersHomepageContract.Model provideModel(OthersHomepageModule instance,
      OthersHomepageModel model) {
    // Converts a null result into a NullPointerException with this message, so get() returns a
    // model or throws.
    return Preconditions.checkNotNull(instance.provideOthersHomepageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
