/*
 * Supplies InterstitialAdContract.View2 from InviteSucDialogModule.getContract, routed through
 * provideProxy and provideChecked. A null from getContract is not passed on, because checkNotNull
 * throws a NullPointerException with the shown message. The module is the only state and is set
 * once in the constructor.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.InterstitialAdContract;

public final class MainViewFactory implements dagger.internal.Factory<InterstitialAdContract.View2> {
  private final InviteSucDialogModule module;

  public MainViewFactory(InviteSucDialogModule module) {
    this.module = module;
  }

  @Override
  public InterstitialAdContract.View2 get() {
    return provideProxy(module);
  }

  public static MainViewFactory create(InviteSucDialogModule module) {
    return new MainViewFactory(module);
  }

  public static InterstitialAdContract.View2 provideProxy(InviteSucDialogModule instance) {
    return provideChecked(instance);
  }

  public static InterstitialAdContract.View2 provideChecked(InviteSucDialogModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
