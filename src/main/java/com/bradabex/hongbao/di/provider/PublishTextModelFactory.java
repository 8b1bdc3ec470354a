/*
 * Supplies Submit.SubmitModel by fetching a PublishTextModel from modelProvider and passing it
 * through PublishTextModule.bindModel, which returns the same object. Each get() repeats the
 * fetch, and nothing is cached in this class.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.module.main.model.PublishTextModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTextModelFactory implements Factory<Submit.SubmitModel> {
  private final PublishTextModule module;

  /**
   * Not read at construction; get() is the first point where a PublishTextModel is requested.
   */
  private final Provider<PublishTextModel> modelProvider;

  public PublishTextModelFactory(PublishTextModule module,
      Provider<PublishTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Submit.SubmitModel get() {
    return provideFromProvider(module, modelProvider);
  }

  public static PublishTextModelFactory create(PublishTextModule module,
      Provider<PublishTextModel> modelProvider) {
    return new PublishTextModelFactory(module, modelProvider);
  }

  public static Submit.SubmitModel provideFromProvider(PublishTextModule instance,
      Provider<PublishTextModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static Submit.SubmitModel provideModel(PublishTextModule instance,
      PublishTextModel model) {
    // Since bindModel returns its argument, this throws a NullPointerException only when
    // modelProvider returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
