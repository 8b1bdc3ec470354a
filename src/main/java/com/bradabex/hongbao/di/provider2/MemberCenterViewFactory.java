/*
 * Exposes MemberCenterModule.getView() as a Dagger Factory for VipContract.View2, with create and
 * the static methods offering the same call without an instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterViewFactory implements Factory<VipContract.View2> {
  private final MemberCenterModule module;

  public MemberCenterViewFactory(MemberCenterModule module) {
    this.module = module;
  }

  public static MemberCenterViewFactory create(MemberCenterModule module) {
    return new MemberCenterViewFactory(module);
  }

  public static VipContract.View2 provideViewFrom(MemberCenterModule module) {
    return provideView(module);
  }

  public static VipContract.View2 provideView(MemberCenterModule module) {
    // Whatever getView() returns is passed on; null instead throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VipContract.View2 get() {
    return provideViewFrom(module);
  }
}
