/*
 * Sets the error handler, application and app manager on an existing TabDialogPresenter.
 * injectMembers asks each stored provider for a value and passes it to the matching static setter.
 * TabDialogPresenterFactory calls those setters directly after construction, so both paths end in
 * the same field writes.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabDialogPresenterMembersInjector implements MembersInjector<TabDialogPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers only; values are fetched on each injectMembers call, not here.
   */
  public TabDialogPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TabDialogPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new TabDialogPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TabDialogPresenter instance) {
    // A second call overwrites the three fields with whatever the providers return at that time.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so it works without an injector object; it writes the field directly, so errorHandler
   * must be reachable from this package.
   */
  public static void injectMErrorHandler(
      TabDialogPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(TabDialogPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMAppManager(TabDialogPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
