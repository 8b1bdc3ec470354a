/*
 * Performs field injection on an existing LostGoldPresenter. injectMembers draws an error handler,
 * Application and AppManager from the stored providers and passes each to a static setter. Those
 * setters assign the presenter's mErrorHandler, mApplication and mAppManager fields.
 * LostGoldPresenterFactory also calls them after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LostGoldPresenterMembersInjector implements MembersInjector<LostGoldPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LostGoldPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LostGoldPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LostGoldPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again, so repeated injection replaces the three fields with
   * whatever the providers return at that time.
   */
  @Override
  public void injectMembers(LostGoldPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly; it must stay non-private in LostGoldPresenter for this access from
   * another class to compile.
   */
  public static void setErrorHandler(LostGoldPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(LostGoldPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setAppManager(LostGoldPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
