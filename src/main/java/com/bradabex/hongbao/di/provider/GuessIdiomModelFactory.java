package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Idiom2;
import com.bradabex.hongbao.module.main.model.GuessIdiomModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Idiom2.IdiomModel through GuessIdiomModule.bindModel. It caches nothing, so every get() asks
 * modelProvider for a model again.
 */
public final class GuessIdiomModelFactory implements Factory<Idiom2.IdiomModel> {
  private final GuessIdiomModule module;

  private final Provider<GuessIdiomModel> modelProvider;

  public GuessIdiomModelFactory(GuessIdiomModule module, Provider<GuessIdiomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Idiom2.IdiomModel get() {
    return provideInstance(module, modelProvider);
  }

  public static GuessIdiomModelFactory create(GuessIdiomModule module,
      Provider<GuessIdiomModel> modelProvider) {
    return new GuessIdiomModelFactory(module, modelProvider);
  }

  public static Idiom2.IdiomModel provideInstance(GuessIdiomModule module,
      Provider<GuessIdiomModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static Idiom2.IdiomModel provideModel(GuessIdiomModule instance, GuessIdiomModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
