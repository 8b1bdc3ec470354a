/*
 * Fills the error handler, application and app manager fields of an existing GameCenterPresenter.
 * injectMembers() pulls one value from each stored provider and writes it through the matching
 * static setter. GameCenterPresenterFactory uses the same setters, so a change to a field name
 * only needs to be made here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCenterPresenterInjector implements MembersInjector<GameCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public GameCenterPresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  public static MembersInjector<GameCenterPresenter> create(
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new GameCenterPresenterInjector(errorHandler, application, appManager);
  }

  /**
   * A fresh value is fetched from each provider on every call, and the fields are written in a
   * fixed order: error handler, application, app manager.
   */
  @Override
  public void injectMembers(GameCenterPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  public static void injectErrorHandler(GameCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GameCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GameCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
