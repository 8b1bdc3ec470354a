/*
 * Returns the UnionAdCloseContract.View2 that a WalkRewardModule was built with, going through
 * get(), provideInstance and proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdCloseContract.View2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkRewardContractFactory implements Factory<View2> {
  private final WalkRewardModule module;

  public WalkRewardContractFactory(WalkRewardModule module) {
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideInstance(module);
  }

  public static WalkRewardContractFactory create(WalkRewardModule module) {
    return new WalkRewardContractFactory(module);
  }

  public static View2 provideInstance(WalkRewardModule module) {
    return proxyProvide(module);
  }

  public static View2 proxyProvide(WalkRewardModule instance) {
    // A null view in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
