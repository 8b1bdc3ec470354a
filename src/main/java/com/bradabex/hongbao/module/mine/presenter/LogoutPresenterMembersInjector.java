/*
 * Assigns the error handler, application and app manager to a LogoutPresenter that already exists.
 * create() wraps the three providers in an injector. injectMembers resolves each provider and
 * passes the value to a static setter that writes the matching presenter field. The static setters
 * can also be called on their own with values that are already resolved.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutPresenterMembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; resolution waits until injectMembers.
   */
  public LogoutPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LogoutPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    // Providers are resolved in call order: error handler, then application, then app manager.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(LogoutPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the presenter's errorHandler field directly, so that field must be reachable from
    // this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LogoutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LogoutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
