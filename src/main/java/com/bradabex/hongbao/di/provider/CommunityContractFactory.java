/*
 * Returns the HotGambitContract.View2 that a CommunityModule was constructed with, going through
 * get(), provideInstance and proxyProvide in that order.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.HotGambitContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityContractFactory implements Factory<View2> {
  private final CommunityModule module;

  public CommunityContractFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static CommunityContractFactory create(CommunityModule module) {
    return new CommunityContractFactory(module);
  }

  public static View2 provideInstance(CommunityModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(CommunityModule instance) {
    // A null view stored in the module turns into a NullPointerException with this message at the
    // moment of injection.
    return Preconditions.checkNotNull(instance.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
