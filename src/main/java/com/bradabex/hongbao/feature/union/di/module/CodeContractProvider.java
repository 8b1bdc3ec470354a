/*
 * Supplies the UnionAdModel binding declared by UnionAdModule through a chain: get calls
 * provideInstance, which takes a CodeModel from the Provider, and proxyProvideCodeContract passes
 * it to the module's provideCodeContract.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeContractProvider implements Factory<UnionAdContract.UnionAdModel> {
  private final UnionAdModule module;

  private final Provider<CodeModel> codeModelProvider;

  public CodeContractProvider(UnionAdModule module, Provider<CodeModel> codeModelProvider) {
    this.module = module;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public UnionAdContract.UnionAdModel get() {
    // This class keeps no result of its own, so each get fetches a CodeModel from the provider
    // again.
    return provideInstance(module, codeModelProvider);
  }

  public static CodeContractProvider create(UnionAdModule module,
      Provider<CodeModel> codeModelProvider) {
    return new CodeContractProvider(module, codeModelProvider);
  }

  public static UnionAdContract.UnionAdModel provideInstance(UnionAdModule module,
      Provider<CodeModel> codeModelProvider) {
    return proxyProvideCodeContract(module, codeModelProvider.get());
  }

  public static UnionAdContract.UnionAdModel proxyProvideCodeContract(UnionAdModule instance,
      CodeModel codeModel) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.provideCodeContract(codeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
