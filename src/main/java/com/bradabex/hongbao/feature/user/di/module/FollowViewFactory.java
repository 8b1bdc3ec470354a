/*
 * Lets Dagger get the follow view through FollowModule; get and the static provideFollowView share
 * one code path, so both apply the same null check to the module's result.
 */
package com.bradabex.hongbao.feature.user.di.module;

import com.bradabex.hongbao.feature.user.contract.FollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FollowContract.FollowContractView from the view stored in FollowModule. Nothing is cached here.
 */
public final class FollowViewFactory implements Factory<FollowContract.FollowContractView> {
  private final FollowModule module;

  public FollowViewFactory(FollowModule module) {
    this.module = module;
  }

  @Override
  public FollowContract.FollowContractView get() {
    return provideFollowView(module);
  }

  public static FollowViewFactory create(FollowModule module) {
    return new FollowViewFactory(module);
  }

  /**
   * Static so wiring code can fetch the view from a module without a factory instance; a null view
   * throws NullPointerException with this message.
   */
  public static FollowContract.FollowContractView provideFollowView(FollowModule instance) {
    return Preconditions.checkNotNull(instance.provideFollowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
