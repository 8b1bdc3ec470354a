/*
 * Supplies BannerAd.BannerAdModel by handing a GameCenterModel from modelProvider to
 * GameCenterModule.provideModel. The call chain runs from get() to provideProxy, which resolves
 * the provider, and then to provideChecked, which calls the module and turns a null result into a
 * NullPointerException. Neither the model nor the result is stored, so each get() repeats the
 * whole chain.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.module.main.model.GameCenterModel;

import javax.inject.Provider;

public final class GameCenterPresenterFactory implements dagger.internal.Factory<BannerAd.BannerAdModel> {
  private final GameCenterModule module;

  /**
   * Held unresolved, so the model is requested only when get() runs.
   */
  private final Provider<GameCenterModel> modelProvider;

  public GameCenterPresenterFactory(GameCenterModule module,
      Provider<GameCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerAd.BannerAdModel get() {
    return provideProxy(module, modelProvider);
  }

  public static GameCenterPresenterFactory create(GameCenterModule module,
      Provider<GameCenterModel> modelProvider) {
    return new GameCenterPresenterFactory(module, modelProvider);
  }

  public static BannerAd.BannerAdModel provideProxy(GameCenterModule instance,
      Provider<GameCenterModel> modelProvider) {
    return provideChecked(instance, modelProvider.get());
  }

  public static BannerAd.BannerAdModel provideChecked(GameCenterModule instance,
      GameCenterModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
