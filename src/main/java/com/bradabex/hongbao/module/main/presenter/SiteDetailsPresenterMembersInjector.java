/*
 * Sets an RxErrorHandler, the Application and an AppManager on an existing SiteDetailsPresenter by
 * writing its fields directly. injectMembers resolves one value from each provider per call and
 * passes it to the static setter of the same name. All three targets are m-prefixed fields. No
 * value is checked, so a null is stored as null.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiteDetailsPresenterMembersInjector implements MembersInjector<SiteDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks here; a null provider surfaces as NullPointerException when injectMembers
   * resolves it.
   */
  public SiteDetailsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SiteDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SiteDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SiteDetailsPresenter instance) {
    // Order is error handler, Application, AppManager; calling again overwrites all three.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SiteDetailsPresenter instance, RxErrorHandler errorHandler) {
    // The error handler goes into mErrorHandler.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SiteDetailsPresenter instance, Application application) {
    // Stores the Application in mApplication; the field must be visible from this package.
    instance.mApplication = application;
  }

  public static void injectAppManager(SiteDetailsPresenter instance, AppManager appManager) {
    // Stores the AppManager in mAppManager.
    instance.mAppManager = appManager;
  }
}
