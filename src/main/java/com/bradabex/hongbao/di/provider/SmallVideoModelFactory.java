/*
 * Lets Dagger request SmallVideo2.Model. get() runs provideFromProvider, which pulls one
 * SmallVideoModel from modelProvider and hands it to provideModel, which binds it and checks it
 * for null. Nothing is cached, so each get() pulls again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.module.main.model.SmallVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SmallVideo2.Model by passing a SmallVideoModel through SmallVideoModule.bindModel, which
 * returns its argument unchanged.
 */
public final class SmallVideoModelFactory implements Factory<SmallVideo2.Model> {
  private final SmallVideoModule module;

  /**
   * Not read at construction; models are requested only from get() or provideFromProvider.
   */
  private final Provider<SmallVideoModel> modelProvider;

  public SmallVideoModelFactory(SmallVideoModule module, Provider<SmallVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmallVideo2.Model get() {
    return provideFromProvider(module, modelProvider);
  }

  public static SmallVideoModelFactory create(SmallVideoModule module,
      Provider<SmallVideoModel> modelProvider) {
    return new SmallVideoModelFactory(module, modelProvider);
  }

  public static SmallVideo2.Model provideFromProvider(SmallVideoModule instance,
      Provider<SmallVideoModel> modelProvider) {
    // The model is fetched first, so if the provider fails, the module is never called.
    return provideModel(instance, modelProvider.get());
  }

  public static SmallVideo2.Model provideModel(SmallVideoModule instance,
      SmallVideoModel model) {
    // bindModel returns its argument, so this throws a NullPointerException only when
    // modelProvider returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
