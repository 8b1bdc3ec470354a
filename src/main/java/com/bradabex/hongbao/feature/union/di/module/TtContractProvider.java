/*
 * Supplies UnionAdModule's TtAdLoaderModel binding. get hands off to provideInstance, which draws
 * a TTAdModel from ttModelProvider, and proxyProvideTtContract passes it to the module's
 * provideTtContract.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.union.model.TTAdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtContractProvider implements Factory<TtAdContract.TtAdLoaderModel> {
  private final UnionAdModule module;

  private final Provider<TTAdModel> ttModelProvider;

  public TtContractProvider(UnionAdModule module, Provider<TTAdModel> ttModelProvider) {
    this.module = module;
    this.ttModelProvider = ttModelProvider;
  }

  @Override
  public TtAdContract.TtAdLoaderModel get() {
    // No built instance is kept, so each get asks ttModelProvider again, and any reuse comes from
    // that provider.
    return provideInstance(module, ttModelProvider);
  }

  public static TtContractProvider create(UnionAdModule module,
      Provider<TTAdModel> ttModelProvider) {
    return new TtContractProvider(module, ttModelProvider);
  }

  public static TtAdContract.TtAdLoaderModel provideInstance(UnionAdModule module,
      Provider<TTAdModel> ttModelProvider) {
    return proxyProvideTtContract(module, ttModelProvider.get());
  }

  public static TtAdContract.TtAdLoaderModel proxyProvideTtContract(UnionAdModule instance,
      TTAdModel ttModel) {
    // A null from provideTtContract fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTtContract(ttModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
