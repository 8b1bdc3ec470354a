/*
 * Supplies BannerAd.BannerAdView from GameCenterModule.provideView via provideProxy and
 * provideChecked. When the module returns null, it throws a NullPointerException with the shown
 * message. The module is its sole dependency and is fixed at construction.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerAd;

public final class GameCenterViewFactory implements dagger.internal.Factory<BannerAd.BannerAdView> {
  private final GameCenterModule module;

  public GameCenterViewFactory(GameCenterModule module) {
    this.module = module;
  }

  @Override
  public BannerAd.BannerAdView get() {
    return provideProxy(module);
  }

  public static GameCenterViewFactory create(GameCenterModule module) {
    return new GameCenterViewFactory(module);
  }

  public static BannerAd.BannerAdView provideProxy(GameCenterModule instance) {
    return provideChecked(instance);
  }

  public static BannerAd.BannerAdView provideChecked(GameCenterModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
