/*
 * Returns the SettingsContract.View2 held by BannerWalletModule: get calls provide, then
 * proxyProvide, which reads provideView and throws on null. When the banner and wallet model
 * factories are built with the same module instance, all three read its state.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletViewFactory implements Factory<SettingsContract.View2> {
  private final BannerWalletModule module;

  public WalletViewFactory(BannerWalletModule module) {
    this.module = module;
  }

  public static WalletViewFactory create(BannerWalletModule module) {
    return new WalletViewFactory(module);
  }

  public static SettingsContract.View2 proxyProvide(BannerWalletModule instance) {
    // A null view stored in the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsContract.View2 provide(BannerWalletModule instance) {
    return proxyProvide(instance);
  }

  @Override
  public SettingsContract.View2 get() {
    return provide(module);
  }
}
