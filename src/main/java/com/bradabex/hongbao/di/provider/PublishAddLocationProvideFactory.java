/*
 * Produces a PublishAddLocationContract.PlaceModel by taking a PublishAddLocationModel from its
 * provider and handing it to PublishLocationModule.providePublishLocationModel, then failing on
 * null. Instances are built with create() or the constructor, and get() simply calls the static
 * provideInstance with the two stored fields.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.PublishAddLocationModel;
import com.bradabex.hongbao.contract2.PublishAddLocationContract.PlaceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishAddLocationProvideFactory implements Factory<PlaceModel> {
  private final PublishLocationModule module;

  /**
   * Called once per get(); whether the model is reused depends on the provider, not on this class.
   */
  private final Provider<PublishAddLocationModel> modelProvider;

  public PublishAddLocationProvideFactory(PublishLocationModule module,
      Provider<PublishAddLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceModel get() {
    return provideInstance(module, modelProvider);
  }

  public static PublishAddLocationProvideFactory create(PublishLocationModule module,
      Provider<PublishAddLocationModel> modelProvider) {
    return new PublishAddLocationProvideFactory(module, modelProvider);
  }

  public static PlaceModel provideInstance(PublishLocationModule module,
      Provider<PublishAddLocationModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static PlaceModel proxyProvide(PublishLocationModule instance,
      PublishAddLocationModel model) {
    // A null result from the module method throws NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.providePublishLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
