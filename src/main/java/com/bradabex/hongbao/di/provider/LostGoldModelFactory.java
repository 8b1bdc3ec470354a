/*
 * Supplies StealMoneyContract.Model by fetching a LostGoldModel from modelProvider and passing it
 * to LostGoldModule.bindModel, which returns the same object. get() repeats this on every call
 * with no caching. A null result throws a NullPointerException.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.bradabex.hongbao.module.main.model.LostGoldModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LostGoldModelFactory implements Factory<StealMoneyContract.Model> {
  private final LostGoldModule module;

  /**
   * Not called at construction; the first model request happens on get().
   */
  private final Provider<LostGoldModel> modelProvider;

  public LostGoldModelFactory(LostGoldModule module, Provider<LostGoldModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StealMoneyContract.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static LostGoldModelFactory create(LostGoldModule module,
      Provider<LostGoldModel> modelProvider) {
    return new LostGoldModelFactory(module, modelProvider);
  }

  public static StealMoneyContract.Model provideFromProvider(LostGoldModule instance,
      Provider<LostGoldModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static StealMoneyContract.Model provideModel(LostGoldModule instance,
      LostGoldModel model) {
    // bindModel only returns its argument, so this fails only when modelProvider returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
