/*
 * Supplies ListItemContract.Model by taking a BlindBoxHintModel from modelProvider and passing it
 * to BlindBoxHintModule.bindContract. If bindContract returns null, it throws a
 * NullPointerException. get() runs the full path each time, so nothing is cached here. The static
 * methods let callers run the same steps without an instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ListItemContract;
import com.bradabex.hongbao.module.main.model.BlindBoxHintModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlindBoxHintModelFactory implements Factory<ListItemContract.Model> {
  private final BlindBoxHintModule module;

  private final Provider<BlindBoxHintModel> modelProvider;

  public BlindBoxHintModelFactory(BlindBoxHintModule module,
      Provider<BlindBoxHintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListItemContract.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static BlindBoxHintModelFactory create(BlindBoxHintModule module,
      Provider<BlindBoxHintModel> modelProvider) {
    return new BlindBoxHintModelFactory(module, modelProvider);
  }

  public static ListItemContract.Model provideFromProvider(BlindBoxHintModule instance,
      Provider<BlindBoxHintModel> modelProvider) {
    // modelProvider.get() is called once per request, so whether the model is fresh or shared
    // depends on that provider.
    return provideModel(instance, modelProvider.get());
  }

  public static ListItemContract.Model provideModel(BlindBoxHintModule instance,
      BlindBoxHintModel model) {
    return Preconditions.checkNotNull(instance.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
