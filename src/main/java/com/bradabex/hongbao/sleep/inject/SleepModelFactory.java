/*
 * Part of the music screen's Dagger wiring: SleepModule supplies the binding, and this factory
 * adapts it to the Factory interface so a component can ask for the Model. The static create and
 * proxy methods serve callers that have no factory instance.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepModel;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves SleepMusicContract.Model by taking a SleepModel from modelProvider on every get() and
 * handing it to the module.
 */
public final class SleepModelFactory implements Factory<SleepMusicContract.Model> {
  private final SleepModule module;

  private final Provider<SleepModel> modelProvider;

  public SleepModelFactory(SleepModule module, Provider<SleepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SleepMusicContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static SleepModelFactory create(SleepModule module,
      Provider<SleepModel> modelProvider) {
    return new SleepModelFactory(module, modelProvider);
  }

  public static SleepMusicContract.Model provideModel(SleepModule module,
      Provider<SleepModel> modelProvider) {
    // Whether each call sees a new SleepModel or a shared one is decided by the scoping of
    // modelProvider, not here.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SleepMusicContract.Model proxyProvideModel(SleepModule instance, SleepModel model) {
    // If SleepModule.provideModel returns null, checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
