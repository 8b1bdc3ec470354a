/*
 * Builds GameCenterPresenter objects around a banner ad model and view. get() passes the stored
 * providers to provideInstance, which constructs the presenter from the resolved model and view
 * and then sets the error handler, application and app manager through
 * GameCenterPresenterInjector's static setters. Because those fields are set after construction,
 * the constructor only has the model and view to work with. newInstance() constructs without
 * setting the three fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.BannerAd;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCenterPresenterFactory implements Factory<GameCenterPresenter> {
  private final Provider<BannerAd.BannerAdModel> model;

  private final Provider<BannerAd.BannerAdView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public GameCenterPresenterFactory(Provider<BannerAd.BannerAdModel> model,
      Provider<BannerAd.BannerAdView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  @Override
  public GameCenterPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager);
  }

  public static GameCenterPresenterFactory create(Provider<BannerAd.BannerAdModel> model,
      Provider<BannerAd.BannerAdView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    return new GameCenterPresenterFactory(model, view, errorHandler, application, appManager);
  }

  /**
   * Returns a presenter with all five dependencies in place; the three field values are fetched
   * from their providers only after the constructor has run.
   */
  public static GameCenterPresenter provideInstance(Provider<BannerAd.BannerAdModel> model,
      Provider<BannerAd.BannerAdView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    GameCenterPresenter instance = new GameCenterPresenter(model.get(), view.get());
    GameCenterPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    GameCenterPresenterInjector.injectApplication(instance, application.get());
    GameCenterPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Constructs only; errorHandler, application and appManager keep their initial values until a
   * GameCenterPresenterInjector fills them.
   */
  public static GameCenterPresenter newInstance(BannerAd.BannerAdModel model,
      BannerAd.BannerAdView view) {
    return new GameCenterPresenter(model, view);
  }
}
