/*
 * Supplies the UnionAdView held by UnionAdFallbackModule. get passes through provideInstance and
 * proxyProvideView to the module's provideView, and this class needs no other provider.
 */
package com.bradabex.hongbao.feature.union.di.module;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFallbackProvider implements Factory<UnionAdContract.UnionAdView> {
  private final UnionAdFallbackModule module;

  public ViewFallbackProvider(UnionAdFallbackModule module) {
    this.module = module;
  }

  @Override
  public UnionAdContract.UnionAdView get() {
    return provideInstance(module);
  }

  public static ViewFallbackProvider create(UnionAdFallbackModule module) {
    return new ViewFallbackProvider(module);
  }

  public static UnionAdContract.UnionAdView provideInstance(UnionAdFallbackModule module) {
    return proxyProvideView(module);
  }

  public static UnionAdContract.UnionAdView proxyProvideView(UnionAdFallbackModule instance) {
    // A module built with a null view makes every get throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
