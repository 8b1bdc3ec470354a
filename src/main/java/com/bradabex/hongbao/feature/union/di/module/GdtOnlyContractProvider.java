/*
 * Supplies GdtOnlyModule's GdtAdLoaderModel binding. get calls provideInstance, which obtains a
 * GDTAdModel from its Provider and hands it to proxyProvideGdtContract, where the module's
 * provideGdtContract is invoked and a null result is rejected.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.bradabex.hongbao.module.union.model.GDTAdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdtOnlyContractProvider implements Factory<GdtAdContract.GdtAdLoaderModel> {
  private final GdtOnlyModule module;

  private final Provider<GDTAdModel> gdtModelProvider;

  public GdtOnlyContractProvider(GdtOnlyModule module, Provider<GDTAdModel> gdtModelProvider) {
    this.module = module;
    this.gdtModelProvider = gdtModelProvider;
  }

  @Override
  public GdtAdContract.GdtAdLoaderModel get() {
    // The module and the provider are the only state held, so each call requests a fresh value
    // from gdtModelProvider.
    return provideInstance(module, gdtModelProvider);
  }

  public static GdtOnlyContractProvider create(GdtOnlyModule module,
      Provider<GDTAdModel> gdtModelProvider) {
    return new GdtOnlyContractProvider(module, gdtModelProvider);
  }

  public static GdtAdContract.GdtAdLoaderModel provideInstance(GdtOnlyModule module,
      Provider<GDTAdModel> gdtModelProvider) {
    return proxyProvideGdtContract(module, gdtModelProvider.get());
  }

  public static GdtAdContract.GdtAdLoaderModel proxyProvideGdtContract(GdtOnlyModule instance,
      GDTAdModel gdtModel) {
    // If provideGdtContract yields null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideGdtContract(gdtModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
