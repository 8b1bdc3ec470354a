/*
 * get() reaches the module by way of provideProxy, which resolves modelProvider, and
 * provideChecked, which calls bindModel and validates the result. PublishImageModule.bindModel
 * returns its argument, so the Upload.Model handed out is the very PublishImageModel the provider
 * gave. The factory stores only the module and the provider, and it repeats the chain on every
 * get().
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.module.main.model.PublishImageModel;

import javax.inject.Provider;

/**
 * Supplies Upload.Model by passing a PublishImageModel from modelProvider through
 * PublishImageModule.bindModel.
 */
public final class PublishImagePresenterFactory implements dagger.internal.Factory<Upload.Model> {
  private final PublishImageModule module;

  private final Provider<PublishImageModel> modelProvider;

  public PublishImagePresenterFactory(PublishImageModule module,
      Provider<PublishImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Upload.Model get() {
    return provideProxy(module, modelProvider);
  }

  public static PublishImagePresenterFactory create(PublishImageModule module,
      Provider<PublishImageModel> modelProvider) {
    return new PublishImagePresenterFactory(module, modelProvider);
  }

  public static Upload.Model provideProxy(PublishImageModule instance,
      Provider<PublishImageModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static Upload.Model provideChecked(PublishImageModule instance,
      PublishImageModel model) {
    // This fails only when modelProvider yielded null, since bindModel adds no null of its own.
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
