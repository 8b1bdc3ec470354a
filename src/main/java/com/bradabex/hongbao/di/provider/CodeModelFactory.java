/*
 * Supplies UnionAdContract.UnionAdModel by taking a CodeModel from modelProvider and passing it to
 * SplashCodeModule.provideCodeModel, then null-checking the result. AdDialogModule declares a
 * binding of the same type, but this factory calls only SplashCodeModule. Each get() repeats the
 * whole chain.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModelFactory implements Factory<UnionAdContract.UnionAdModel> {
  private final SplashCodeModule module;

  private final Provider<CodeModel> modelProvider;

  public CodeModelFactory(SplashCodeModule module, Provider<CodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionAdContract.UnionAdModel get() {
    return provideInstance(module, modelProvider);
  }

  public static CodeModelFactory create(SplashCodeModule module,
      Provider<CodeModel> modelProvider) {
    return new CodeModelFactory(module, modelProvider);
  }

  public static UnionAdContract.UnionAdModel provideInstance(SplashCodeModule module,
      Provider<CodeModel> modelProvider) {
    // The CodeModel is fetched fresh from the provider on each call; whether it is a new object
    // depends on that provider.
    return provideModel(module, modelProvider.get());
  }

  public static UnionAdContract.UnionAdModel provideModel(SplashCodeModule instance, CodeModel model) {
    // Throws a NullPointerException with this message if provideCodeModel returns null.
    return Preconditions.checkNotNull(instance.provideCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
