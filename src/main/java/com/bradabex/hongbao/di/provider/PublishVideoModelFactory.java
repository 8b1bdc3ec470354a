/*
 * Dagger factory for IdiomSubmit.IdiomSubmitModel. create() wraps a PublishVideoModule and a
 * provider, and get() runs provideInstance and then provideModel. The static methods let the value
 * be built without keeping a factory instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.bradabex.hongbao.module.main.model.PublishVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds IdiomSubmit.IdiomSubmitModel through PublishVideoModule.providePublishVideoModel. It caches nothing,
 * so every get() asks modelProvider for a model again.
 */
public final class PublishVideoModelFactory implements Factory<IdiomSubmit.IdiomSubmitModel> {
  private final PublishVideoModule module;

  /**
   * Supplies the PublishVideoModel handed to the module, and is called again on every
   * provideInstance call.
   */
  private final Provider<PublishVideoModel> modelProvider;

  public PublishVideoModelFactory(PublishVideoModule module,
      Provider<PublishVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdiomSubmit.IdiomSubmitModel get() {
    return provideInstance(module, modelProvider);
  }

  public static PublishVideoModelFactory create(PublishVideoModule module,
      Provider<PublishVideoModel> modelProvider) {
    return new PublishVideoModelFactory(module, modelProvider);
  }

  public static IdiomSubmit.IdiomSubmitModel provideInstance(PublishVideoModule module,
      Provider<PublishVideoModel> modelProvider) {
    // Resolves the PublishVideoModel first, so an exception while building it stops the chain
    // before the module method runs.
    return provideModel(module, modelProvider.get());
  }

  public static IdiomSubmit.IdiomSubmitModel provideModel(PublishVideoModule instance,
      PublishVideoModel model) {
    // If providePublishVideoModel returns null, this throws a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.providePublishVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
