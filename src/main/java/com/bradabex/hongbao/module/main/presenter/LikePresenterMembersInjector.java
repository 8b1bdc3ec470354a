/*
 * Sets the error handler, application and app manager on a LikePresenter that already exists.
 * injectMembers takes one value from each stored provider and passes it to a static setter.
 * LikePresenterFactory reuses those setters after it constructs the presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikePresenterMembersInjector implements MembersInjector<LikePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LikePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LikePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LikePresenter instance) {
    // The order is fixed: error handler, then application, then app manager. A provider that
    // throws leaves the later fields unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(LikePresenter instance, RxErrorHandler errorHandler) {
    // This presenter's fields carry an m prefix; the setters write them directly, so they cannot
    // be private.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LikePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(LikePresenter instance, AppManager appManager) {
    // Any value, null included, is stored as given.
    instance.mAppManager = appManager;
  }
}
