/*
 * Builds MarketFigurePresenter objects from a market chart model and view. get() forwards its
 * stored providers to provideInstance, which constructs the presenter from the resolved model and
 * view and then sets the error handler, application and app manager through
 * MarketFigurePresenterInjector's static setters. The constructor runs before those values are
 * assigned. newInstance() skips the field setting and leaves that to the caller.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.MarketChartContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketFigurePresenterFactory implements Factory<MarketFigurePresenter> {
  private final Provider<MarketChartContract.Model> model;

  private final Provider<MarketChartContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public MarketFigurePresenterFactory(Provider<MarketChartContract.Model> model,
      Provider<MarketChartContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  @Override
  public MarketFigurePresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager);
  }

  public static MarketFigurePresenterFactory create(Provider<MarketChartContract.Model> model,
      Provider<MarketChartContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    return new MarketFigurePresenterFactory(model, view, errorHandler, application, appManager);
  }

  /**
   * Each provider is resolved once per call; the model and view reach the constructor, and the
   * remaining three values are written afterwards in a fixed order.
   */
  public static MarketFigurePresenter provideInstance(Provider<MarketChartContract.Model> model,
      Provider<MarketChartContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    MarketFigurePresenter instance = new MarketFigurePresenter(model.get(), view.get());
    MarketFigurePresenterInjector.injectErrorHandler(instance, errorHandler.get());
    MarketFigurePresenterInjector.injectApplication(instance, application.get());
    MarketFigurePresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Constructs only; the caller must set errorHandler, mApplication and mAppManager before the
   * presenter uses them.
   */
  public static MarketFigurePresenter newInstance(MarketChartContract.Model model,
      MarketChartContract.View2 view) {
    return new MarketFigurePresenter(model, view);
  }
}
