/*
 * Supplies the UploadContract model binding: get() fetches an UploadModel from its provider, hands
 * it to UploadModule.provideModel, and fails with a NullPointerException if that returns null. The
 * static methods split construction from provision, so the same chain runs with or without a
 * factory instance.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.UploadContract;
import com.bradabex.hongbao.module.common.model.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModelFactory implements Factory<UploadContract.UploadContractModel> {
  private final UploadModule module;

  private final Provider<UploadModel> modelProvider;

  public UploadModelFactory(UploadModule module, Provider<UploadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadContract.UploadContractModel get() {
    return provideInstance(module, modelProvider);
  }

  public static UploadModelFactory create(UploadModule module,
      Provider<UploadModel> modelProvider) {
    return new UploadModelFactory(module, modelProvider);
  }

  public static UploadContract.UploadContractModel provideInstance(UploadModule module,
      Provider<UploadModel> modelProvider) {
    // The provider is queried on every call, so whether the same UploadModel comes back depends on
    // that provider, not on this class.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UploadContract.UploadContractModel proxyProvideModel(UploadModule instance,
      UploadModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
