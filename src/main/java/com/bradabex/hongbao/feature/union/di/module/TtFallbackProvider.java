/*
 * Supplies the TtAdLoaderModel binding of UnionAdFallbackModule. get runs provideInstance, which
 * pulls a TTAdModel from ttModelProvider, and proxyProvideTtContract feeds it to the module's
 * provideTtContract, refusing a null return.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtFallbackProvider implements Factory<TtAdContract.TtAdLoaderModel> {
  private final UnionAdFallbackModule module;

  private final Provider<TTAdModel> ttModelProvider;

  public TtFallbackProvider(UnionAdFallbackModule module, Provider<TTAdModel> ttModelProvider) {
    this.module = module;
    this.ttModelProvider = ttModelProvider;
  }

  @Override
  public TtAdContract.TtAdLoaderModel get() {
    // Only the module and the provider are stored, so each call requests a new value from
    // ttModelProvider.
    return provideInstance(module, ttModelProvider);
  }

  public static TtFallbackProvider create(UnionAdFallbackModule module,
      Provider<TTAdModel> ttModelProvider) {
    return new TtFallbackProvider(module, ttModelProvider);
  }

  public static TtAdContract.TtAdLoaderModel provideInstance(UnionAdFallbackModule module,
      Provider<TTAdModel> ttModelProvider) {
    return proxyProvideTtContract(module, ttModelProvider.get());
  }

  public static TtAdContract.TtAdLoaderModel proxyProvideTtContract(UnionAdFallbackModule instance,
      TTAdModel ttModel) {
    // checkNotNull turns a null module result into a NullPointerException carrying this text.
    return Preconditions.checkNotNull(instance.provideTtContract(ttModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
