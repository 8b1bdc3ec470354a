/*
 * Fills the three non-constructor members of an AboutPresenter that already exists. injectMembers
 * resolves each provider and hands the value to a static setter. AboutPresenterFactory calls the
 * same static setters directly, so both paths write the fields in the same order: error handler,
 * application, app manager.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterMembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AboutPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // Each get() is resolved at injection time, not when the injector is created.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AboutPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write that overwrites any earlier value and performs no null check.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
