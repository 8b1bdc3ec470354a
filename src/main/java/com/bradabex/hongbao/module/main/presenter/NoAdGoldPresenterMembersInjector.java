/*
 * Writes an RxErrorHandler, the Application and an AppManager into an already-built
 * NoAdGoldPresenter. injectMembers resolves one value from each provider per call and passes it to
 * the matching static setter. NoAdGoldPresenterFactory invokes the same setters. The Application
 * and AppManager go into m-prefixed fields, while the error handler goes into errorHandler.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoAdGoldPresenterMembersInjector implements MembersInjector<NoAdGoldPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoAdGoldPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NoAdGoldPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoAdGoldPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(NoAdGoldPresenter instance) {
    // Order is error handler, Application, AppManager; a second call replaces all three with new
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(NoAdGoldPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoAdGoldPresenter instance, Application application) {
    // The Application is stored in mApplication, not application as in several sibling presenters.
    instance.mApplication = application;
  }

  public static void injectAppManager(NoAdGoldPresenter instance, AppManager appManager) {
    // The AppManager is stored in mAppManager.
    instance.mAppManager = appManager;
  }
}
