/*
 * Presents CommonWithdrawModule.getView() as a Dagger Factory for AuthContract.View2, with every
 * path through the class ending in that single call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewFactory implements Factory<AuthContract.View2> {
  private final CommonWithdrawModule module;

  public MineViewFactory(CommonWithdrawModule module) {
    this.module = module;
  }

  public static MineViewFactory create(CommonWithdrawModule module) {
    return new MineViewFactory(module);
  }

  public static AuthContract.View2 provideViewFrom(CommonWithdrawModule module) {
    return provideView(module);
  }

  public static AuthContract.View2 provideView(CommonWithdrawModule module) {
    // If the module's getView() returns null, this throws NullPointerException with the fixed
    // message, so no null view reaches an injection site.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthContract.View2 get() {
    return provideViewFrom(module);
  }
}
