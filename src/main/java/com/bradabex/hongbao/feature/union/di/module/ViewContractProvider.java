/*
 * Supplies the UnionAdView held by UnionAdModule. get, provideInstance and proxyProvideView chain
 * directly to the module's provideView, with no provider argument to consult.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewContractProvider implements Factory<UnionAdContract.UnionAdView> {
  private final UnionAdModule module;

  public ViewContractProvider(UnionAdModule module) {
    this.module = module;
  }

  @Override
  public UnionAdContract.UnionAdView get() {
    return provideInstance(module);
  }

  public static ViewContractProvider create(UnionAdModule module) {
    return new ViewContractProvider(module);
  }

  public static UnionAdContract.UnionAdView provideInstance(UnionAdModule module) {
    return proxyProvideView(module);
  }

  public static UnionAdContract.UnionAdView proxyProvideView(UnionAdModule instance) {
    // The view given to the module's constructor must be non-null, or every get throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
