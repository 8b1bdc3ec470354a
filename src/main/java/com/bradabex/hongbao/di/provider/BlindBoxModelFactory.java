/*
 * Supplies BlindBoxContract.Model by taking a BlindBoxModel from modelProvider and passing it to
 * BlindBoxModule.bindModel. get(), provideInstance and provideModel form one chain, and the static
 * forms let a caller build the value without a factory instance. Nothing is kept between calls.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.module.main.model.BlindBoxModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlindBoxModelFactory implements Factory<BlindBoxContract.Model> {
  private final BlindBoxModule module;

  private final Provider<BlindBoxModel> modelProvider;

  public BlindBoxModelFactory(BlindBoxModule module, Provider<BlindBoxModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlindBoxContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BlindBoxModelFactory create(BlindBoxModule module,
      Provider<BlindBoxModel> modelProvider) {
    return new BlindBoxModelFactory(module, modelProvider);
  }

  public static BlindBoxContract.Model provideInstance(BlindBoxModule module,
      Provider<BlindBoxModel> modelProvider) {
    // modelProvider.get() runs on every call, so a provider that creates new objects yields a new
    // model each time.
    return provideModel(module, modelProvider.get());
  }

  public static BlindBoxContract.Model provideModel(BlindBoxModule instance, BlindBoxModel model) {
    // provideModel can also be called directly with a ready model, which skips the provider, but
    // the null check still applies.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
