/*
 * Lets Dagger request Splash.Model without touching NoAdGoldModel until it is needed. get() goes
 * through provideFromProvider, which pulls one model from the provider, then through provideModel,
 * which binds it and checks it for null. Every get() repeats the whole chain.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Splash;
import com.bradabex.hongbao.module.main.model.NoAdGoldModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Splash.Model by passing a NoAdGoldModel from modelProvider to
 * NoAdGoldModule.bindContract.
 */
public final class NoAdGoldModelFactory implements Factory<Splash.Model> {
  private final NoAdGoldModule module;

  /**
   * Called once per get(), not at construction.
   */
  private final Provider<NoAdGoldModel> modelProvider;

  public NoAdGoldModelFactory(NoAdGoldModule module, Provider<NoAdGoldModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Splash.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static NoAdGoldModelFactory create(NoAdGoldModule module,
      Provider<NoAdGoldModel> modelProvider) {
    return new NoAdGoldModelFactory(module, modelProvider);
  }

  public static Splash.Model provideFromProvider(NoAdGoldModule instance,
      Provider<NoAdGoldModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static Splash.Model provideModel(NoAdGoldModule instance,
      NoAdGoldModel model) {
    // If bindContract returns null, this throws a NullPointerException with this message rather
    // than passing null to the caller.
    return Preconditions.checkNotNull(instance.bindContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
