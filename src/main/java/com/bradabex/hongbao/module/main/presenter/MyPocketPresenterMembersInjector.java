/*
 * Fills the error handler, Application and AppManager of a MyPocketPresenter that already exists.
 * The three stored providers are each read once per injectMembers call, and the values go through
 * static setters. MyPocketPresenterFactory calls those same setters after constructing a
 * presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPocketPresenterMembersInjector implements MembersInjector<MyPocketPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPocketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyPocketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPocketPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyPocketPresenter instance) {
    // Values are obtained anew on each call. Whether they are shared with other presenters depends
    // on how each provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MyPocketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The Application goes into mApplication and the AppManager into mAppManager, while the error
   * handler uses an unprefixed field. Each setter must name the presenter's field exactly as it is
   * declared.
   */
  public static void injectApplication(MyPocketPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(MyPocketPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
