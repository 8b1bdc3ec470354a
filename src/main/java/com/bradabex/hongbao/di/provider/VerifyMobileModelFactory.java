/*
 * Dagger factory for VerifyMobileContract.RewardModel. create() wraps a VerifyMobileModule and a
 * provider, and get() hands off to provideInstance and then provideModel. provideModel can also be
 * called with a ready VerifyMobileModel, skipping the provider.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.bradabex.hongbao.module.main.model.VerifyMobileModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds VerifyMobileContract.RewardModel through VerifyMobileModule.provideVerifyMobileModel. It caches nothing, so
 * every get() asks modelProvider for a model again.
 */
public final class VerifyMobileModelFactory implements Factory<VerifyMobileContract.RewardModel> {
  private final VerifyMobileModule module;

  /**
   * Supplies the VerifyMobileModel passed to the module; it is queried again on each
   * provideInstance call.
   */
  private final Provider<VerifyMobileModel> modelProvider;

  public VerifyMobileModelFactory(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyMobileContract.RewardModel get() {
    return provideInstance(module, modelProvider);
  }

  public static VerifyMobileModelFactory create(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    return new VerifyMobileModelFactory(module, modelProvider);
  }

  public static VerifyMobileContract.RewardModel provideInstance(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    // Resolves the dependency before calling the module, so an exception from building
    // VerifyMobileModel is thrown first.
    return provideModel(module, modelProvider.get());
  }

  public static VerifyMobileContract.RewardModel provideModel(VerifyMobileModule instance, VerifyMobileModel model) {
    // If provideVerifyMobileModel returns null, this throws a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideVerifyMobileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
