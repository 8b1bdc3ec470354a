/*
 * Supplies the ActivityContract.ActivityModel binding for the image preview screen: get() obtains
 * a PreviewImageModel from its provider, passes it through PreviewImageModule.provideModel, and
 * returns the result unless it is null. create builds the factory, and provideInstance and
 * proxyProvideModel are static steps of the same chain that work without a factory instance.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.ActivityContract;
import com.bradabex.hongbao.module.common.model.PreviewImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewImageModelFactory implements Factory<ActivityContract.ActivityModel> {
  private final PreviewImageModule module;

  private final Provider<PreviewImageModel> modelProvider;

  public PreviewImageModelFactory(PreviewImageModule module,
      Provider<PreviewImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityContract.ActivityModel get() {
    return provideInstance(module, modelProvider);
  }

  public static PreviewImageModelFactory create(PreviewImageModule module,
      Provider<PreviewImageModel> modelProvider) {
    return new PreviewImageModelFactory(module, modelProvider);
  }

  public static ActivityContract.ActivityModel provideInstance(PreviewImageModule module,
      Provider<PreviewImageModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ActivityContract.ActivityModel proxyProvideModel(PreviewImageModule instance,
      PreviewImageModel model) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so a missing model fails here rather than later.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
