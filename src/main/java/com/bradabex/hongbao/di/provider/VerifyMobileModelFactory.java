package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Reward2;
import com.bradabex.hongbao.module.main.model.VerifyMobileModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Reward2.RewardModel through VerifyMobileModule.provideVerifyMobileModel. It caches nothing, so
 * every get() asks modelProvider for a model again.
 */
public final class VerifyMobileModelFactory implements Factory<Reward2.RewardModel> {
  private final VerifyMobileModule module;

  private final Provider<VerifyMobileModel> modelProvider;

  public VerifyMobileModelFactory(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Reward2.RewardModel get() {
    return provideInstance(module, modelProvider);
  }

  public static VerifyMobileModelFactory create(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    return new VerifyMobileModelFactory(module, modelProvider);
  }

  public static Reward2.RewardModel provideInstance(VerifyMobileModule module,
      Provider<VerifyMobileModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static Reward2.RewardModel provideModel(VerifyMobileModule instance, VerifyMobileModel model) {
    return Preconditions.checkNotNull(instance.provideVerifyMobileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
