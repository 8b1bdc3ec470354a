/*
 * Supplies UnionAdPopupContract.View2 by asking WalkRewardDoubleModule.getView on every get() and
 * rejecting null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPopupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkRewardViewFactory implements Factory<UnionAdPopupContract.View2> {
  /**
   * Kept for the factory's lifetime and asked again on each get().
   */
  private final WalkRewardDoubleModule module;

  public WalkRewardViewFactory(WalkRewardDoubleModule module) {
    this.module = module;
  }

  public static WalkRewardViewFactory create(WalkRewardDoubleModule module) {
    return new WalkRewardViewFactory(module);
  }

  public static UnionAdPopupContract.View2 proxyProvideWalkRewardView(WalkRewardDoubleModule instance) {
    // If getView returns null, checkNotNull throws NullPointerException with this message, so no
    // null view is injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnionAdPopupContract.View2 provideWalkRewardView(WalkRewardDoubleModule instance) {
    return proxyProvideWalkRewardView(instance);
  }

  @Override
  public UnionAdPopupContract.View2 get() {
    return provideWalkRewardView(module);
  }
}
