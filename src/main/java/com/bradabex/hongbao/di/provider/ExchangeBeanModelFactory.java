/*
 * Lets Dagger obtain Login.Model from an ExchangeBeanModule and a provider of ExchangeBeanModel.
 * get() runs provideFromProvider, which fetches the model and hands it to provideModel for the
 * null check. Nothing is cached, so each get() asks modelProvider again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Login;
import com.bradabex.hongbao.module.main.model.ExchangeBeanModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Login.Model by passing an ExchangeBeanModel through ExchangeBeanModule.bindModel,
 * which returns it unchanged.
 */
public final class ExchangeBeanModelFactory implements Factory<Login.Model> {
  private final ExchangeBeanModule module;

  /**
   * Read on every get() and never at construction, so no model is requested until the first get().
   */
  private final Provider<ExchangeBeanModel> modelProvider;

  public ExchangeBeanModelFactory(ExchangeBeanModule module,
      Provider<ExchangeBeanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Login.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static ExchangeBeanModelFactory create(ExchangeBeanModule module,
      Provider<ExchangeBeanModel> modelProvider) {
    return new ExchangeBeanModelFactory(module, modelProvider);
  }

  public static Login.Model provideFromProvider(ExchangeBeanModule instance,
      Provider<ExchangeBeanModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static Login.Model provideModel(ExchangeBeanModule instance,
      ExchangeBeanModel model) {
    // If bindModel returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
