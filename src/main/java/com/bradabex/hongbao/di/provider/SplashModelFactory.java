/*
 * Dagger factory for Home.HomeModel backed by SplashCodeModule, the same module CodeModelFactory
 * uses. get() goes through provideInstance, which resolves a SplashModel and passes it to
 * provideModel for the module call and null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Home;
import com.bradabex.hongbao.module.main.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Home.HomeModel through SplashCodeModule.provideSplashModel. It caches nothing, so every get()
 * asks modelProvider for a model again.
 */
public final class SplashModelFactory implements Factory<Home.HomeModel> {
  private final SplashCodeModule module;

  /**
   * Called on every provideInstance call; this factory keeps no instance between calls.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModelFactory(SplashCodeModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Home.HomeModel get() {
    return provideInstance(module, modelProvider);
  }

  public static SplashModelFactory create(SplashCodeModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModelFactory(module, modelProvider);
  }

  public static Home.HomeModel provideInstance(SplashCodeModule module,
      Provider<SplashModel> modelProvider) {
    // The model is resolved before provideSplashModel runs, so a failure in building it surfaces
    // first.
    return provideModel(module, modelProvider.get());
  }

  public static Home.HomeModel provideModel(SplashCodeModule instance, SplashModel model) {
    // A null from provideSplashModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
