/*
 * Supplies the UnionAdModel binding declared by UnionAdFallbackModule. get forwards to
 * provideInstance, which pulls a CodeModel from its Provider and hands it to
 * proxyProvideCodeContract, and that method calls the module's provideCodeContract and rejects a
 * null result.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeContractFallbackProvider implements Factory<UnionAdContract.UnionAdModel> {
  private final UnionAdFallbackModule module;

  private final Provider<CodeModel> codeModelProvider;

  public CodeContractFallbackProvider(UnionAdFallbackModule module, Provider<CodeModel> codeModelProvider) {
    this.module = module;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public UnionAdContract.UnionAdModel get() {
    // Nothing is stored here; each call asks codeModelProvider again, so any reuse depends on how
    // CodeModel itself is bound.
    return provideInstance(module, codeModelProvider);
  }

  public static CodeContractFallbackProvider create(UnionAdFallbackModule module,
      Provider<CodeModel> codeModelProvider) {
    return new CodeContractFallbackProvider(module, codeModelProvider);
  }

  public static UnionAdContract.UnionAdModel provideInstance(UnionAdFallbackModule module,
      Provider<CodeModel> codeModelProvider) {
    return proxyProvideCodeContract(module, codeModelProvider.get());
  }

  public static UnionAdContract.UnionAdModel proxyProvideCodeContract(UnionAdFallbackModule instance,
      CodeModel codeModel) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCodeContract(codeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
