/*
 * Supplies UnionAdContract.UnionAdModel using FeedDetailModule, the same module that backs the
 * comment bindings: each get() takes a CodeModel from modelProvider and passes it through
 * provideCode.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeFactory implements Factory<UnionAdContract.UnionAdModel> {
  private final FeedDetailModule module;

  /**
   * Queried on every get(), since this factory holds no cached result.
   */
  private final Provider<CodeModel> modelProvider;

  public CodeFactory(FeedDetailModule module, Provider<CodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnionAdContract.UnionAdModel get() {
    return provideInstance(module, modelProvider);
  }

  public static CodeFactory create(FeedDetailModule module, Provider<CodeModel> modelProvider) {
    return new CodeFactory(module, modelProvider);
  }

  public static UnionAdContract.UnionAdModel provideInstance(FeedDetailModule module, Provider<CodeModel> modelProvider) {
    return proxyProvideCode(module, modelProvider.get());
  }

  public static UnionAdContract.UnionAdModel proxyProvideCode(FeedDetailModule instance, CodeModel model) {
    // A null from provideCode fails here with NullPointerException and the quoted message; since
    // provideCode returns its argument, that only happens if the provider handed back null.
    return Preconditions.checkNotNull(instance.provideCode(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
