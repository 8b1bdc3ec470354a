/*
 * Dagger factory that resolves SleepMakeMoneyContract.Model. get() takes a SleepMakeMoneyModel
 * from modelProvider and passes it to the module's provideMakeMoneyModel, which returns it
 * unchanged, then rejects a null result. The static create and proxy methods let a component build
 * the factory or call the module without an instance.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepMakeMoneyModel;
import com.bradabex.hongbao.sleep.contract.SleepMakeMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepMakeMoneyModelFactory implements Factory<SleepMakeMoneyContract.Model> {
  private final SleepMakeMoneyModule module;

  private final Provider<SleepMakeMoneyModel> modelProvider;

  public SleepMakeMoneyModelFactory(SleepMakeMoneyModule module,
      Provider<SleepMakeMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SleepMakeMoneyContract.Model get() {
    return provideMakeMoneyModel(module, modelProvider);
  }

  public static SleepMakeMoneyModelFactory create(SleepMakeMoneyModule module,
      Provider<SleepMakeMoneyModel> modelProvider) {
    return new SleepMakeMoneyModelFactory(module, modelProvider);
  }

  public static SleepMakeMoneyContract.Model provideMakeMoneyModel(SleepMakeMoneyModule module,
      Provider<SleepMakeMoneyModel> modelProvider) {
    // modelProvider.get() runs on every call, so whether the same model comes back depends on how
    // that provider is scoped.
    return proxyProvideMakeMoneyModel(module, modelProvider.get());
  }

  public static SleepMakeMoneyContract.Model proxyProvideMakeMoneyModel(
      SleepMakeMoneyModule instance, SleepMakeMoneyModel model) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMakeMoneyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
