/*
 * Supplies the UnionAdContract.UnionAdModel binding: get() pulls a CodeModel from the injected
 * provider, hands it to WebModule.provideCodeModel, and rejects a null result. The static create,
 * provideInstance and proxy methods let callers build the factory or run the same chain without an
 * instance.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeModelFactory implements Factory<UnionAdContract.UnionAdModel> {
  private final WebModule module;

  private final Provider<CodeModel> modelProvider;

  public CodeModelFactory(WebModule module, Provider<CodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionAdContract.UnionAdModel get() {
    return provideInstance(module, modelProvider);
  }

  public static CodeModelFactory create(WebModule module,
      Provider<CodeModel> modelProvider) {
    return new CodeModelFactory(module, modelProvider);
  }

  public static UnionAdContract.UnionAdModel provideInstance(WebModule module,
      Provider<CodeModel> modelProvider) {
    // Asks the provider on every call; this class keeps no model of its own.
    return proxyProvideCodeModel(module, modelProvider.get());
  }

  public static UnionAdContract.UnionAdModel proxyProvideCodeModel(WebModule instance,
      CodeModel model) {
    return Preconditions.checkNotNull(
        instance.provideCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
