/*
 * Supplies UnionAdDialogContract.Model by taking an AdDialogModel from modelProvider and passing
 * it to AdDialogModule.provideAdDialogModel, which returns it unchanged. get() and the static
 * provideInstance run the same chain, nothing is cached here, and each call asks modelProvider
 * again.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.bradabex.hongbao.module.main.model.AdDialogModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDialogPresenterFactory implements Factory<UnionAdDialogContract.Model> {
  private final AdDialogModule module;

  private final Provider<AdDialogModel> modelProvider;

  public AdDialogPresenterFactory(AdDialogModule module, Provider<AdDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionAdDialogContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AdDialogPresenterFactory create(AdDialogModule module,
      Provider<AdDialogModel> modelProvider) {
    return new AdDialogPresenterFactory(module, modelProvider);
  }

  public static UnionAdDialogContract.Model provideInstance(AdDialogModule module,
      Provider<AdDialogModel> modelProvider) {
    // The provider runs before the module method, so an exception while building AdDialogModel
    // surfaces before provideAdDialogModel is reached.
    return provideModel(module, modelProvider.get());
  }

  public static UnionAdDialogContract.Model provideModel(AdDialogModule instance, AdDialogModel model) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of this factory never receive null.
    return Preconditions.checkNotNull(instance.provideAdDialogModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
