/*
 * Lets Dagger request TiredContract.Model without building a TiredModel up front. get() goes
 * through provideFromProvider, which pulls one model, then through provideModel, which binds it
 * and checks it for null. Every get() repeats the chain.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TiredContract;
import com.bradabex.hongbao.module.main.model.TiredModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TiredContract.Model by passing a TiredModel through TiredModule.bindModel, which returns
 * it unchanged.
 */
public final class TiredModelFactory implements Factory<TiredContract.Model> {
  private final TiredModule module;

  /**
   * Not read at construction; each get() asks it for a model.
   */
  private final Provider<TiredModel> modelProvider;

  public TiredModelFactory(TiredModule module, Provider<TiredModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TiredContract.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static TiredModelFactory create(TiredModule module, Provider<TiredModel> modelProvider) {
    return new TiredModelFactory(module, modelProvider);
  }

  public static TiredContract.Model provideFromProvider(TiredModule instance,
      Provider<TiredModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static TiredContract.Model provideModel(TiredModule instance, TiredModel model) {
    // Since bindModel returns its argument, this throws a NullPointerException only when
    // modelProvider returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
