/*
 * Sets the error handler, application and app manager on a FriendHelpSucceedPresenter after it has
 * been constructed. injectMembers pulls one value per provider and passes it to the static setter
 * for that field. FriendHelpSucceedPresenterFactory reuses those setters, so both routes assign
 * the fields in the same order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendHelpSucceedPresenterMembersInjector implements MembersInjector<FriendHelpSucceedPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FriendHelpSucceedPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FriendHelpSucceedPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new FriendHelpSucceedPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FriendHelpSucceedPresenter instance) {
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  public static void injectMErrorHandler(
      FriendHelpSucceedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      FriendHelpSucceedPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * Writes the AppManager into the appManager field; like the other setters it is static and needs
   * no injector object.
   */
  public static void injectMAppManager(
      FriendHelpSucceedPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
