/*
 * Fills the error handler, application and app manager fields of an existing
 * PublishImagePresenter. injectMembers() reads each of the three stored providers once and writes
 * the values through the static setters below. The setters can also be called on their own to set
 * a single field.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishImagePresenterInjector implements MembersInjector<PublishImagePresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public PublishImagePresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  public static MembersInjector<PublishImagePresenter> create(
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new PublishImagePresenterInjector(errorHandler, application, appManager);
  }

  /**
   * New values are taken from the providers on every call, so a second call may replace what the
   * first one set.
   */
  @Override
  public void injectMembers(PublishImagePresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  /**
   * PublishImagePresenter names its handler field rxErrorHandler, so this setter writes that field
   * rather than errorHandler.
   */
  public static void injectErrorHandler(PublishImagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PublishImagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PublishImagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
