/*
 * Injects fields into a PocketListPresenter that is already built. injectMembers gives an error
 * handler to the list base layer through BaseListPresenterMembersInjector. It then uses this
 * class's static setters for the presenter's own error handler, application and app manager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PocketListPresenterMembersInjector implements MembersInjector<PocketListPresenter> {
  /**
   * Providers are resolved on each injectMembers call, not when the injector is built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PocketListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PocketListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PocketListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PocketListPresenter instance) {
    // The base layer is injected first. errorHandlerProvider is called again on the next line, so
    // with an unscoped provider the two setters may receive different objects.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PocketListPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write with no validation of the argument.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PocketListPresenter instance, Application application) {
    // The application and app manager go into m-prefixed fields, while the error handler goes into
    // an unprefixed one.
    instance.mApplication = application;
  }

  public static void injectAppManager(PocketListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
