/*
 * Dagger factory for GuessIdiomContract.IdiomModel. get() delegates to the static provideInstance,
 * which fetches a GuessIdiomModel and hands it to provideModel. The static methods let the same
 * value be built without a factory instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds GuessIdiomContract.IdiomModel through GuessIdiomModule.bindModel. It caches nothing, so every get() asks
 * modelProvider for a model again.
 */
public final class GuessIdiomModelFactory implements Factory<GuessIdiomContract.IdiomModel> {
  private final GuessIdiomModule module;

  /**
   * Queried once per provideInstance call; this factory adds no reuse on top of it.
   */
  private final Provider<GuessIdiomModel> modelProvider;

  public GuessIdiomModelFactory(GuessIdiomModule module, Provider<GuessIdiomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuessIdiomContract.IdiomModel get() {
    return provideInstance(module, modelProvider);
  }

  public static GuessIdiomModelFactory create(GuessIdiomModule module,
      Provider<GuessIdiomModel> modelProvider) {
    return new GuessIdiomModelFactory(module, modelProvider);
  }

  public static GuessIdiomContract.IdiomModel provideInstance(GuessIdiomModule module,
      Provider<GuessIdiomModel> modelProvider) {
    // Resolves the dependency first, so any exception from building GuessIdiomModel is thrown
    // before bindModel is called.
    return provideModel(module, modelProvider.get());
  }

  public static GuessIdiomContract.IdiomModel provideModel(GuessIdiomModule instance, GuessIdiomModel model) {
    // If bindModel returns null, this throws a NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
