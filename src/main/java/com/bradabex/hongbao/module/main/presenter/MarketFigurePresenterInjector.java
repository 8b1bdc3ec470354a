/*
 * Fills the error handler, application and app manager fields of an existing
 * MarketFigurePresenter. injectMembers() reads each stored provider once and passes the value to
 * the matching static setter, which MarketFigurePresenterFactory also calls after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketFigurePresenterInjector implements MembersInjector<MarketFigurePresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public MarketFigurePresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  public static MembersInjector<MarketFigurePresenter> create(
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new MarketFigurePresenterInjector(errorHandler, application, appManager);
  }

  @Override
  public void injectMembers(MarketFigurePresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  public static void injectErrorHandler(MarketFigurePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * This presenter keeps the application in mApplication and the app manager in mAppManager,
   * unlike the plain application and appManager fields written by the other injectors here, so
   * renaming those fields means changing these setters.
   */
  public static void injectApplication(MarketFigurePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(MarketFigurePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
