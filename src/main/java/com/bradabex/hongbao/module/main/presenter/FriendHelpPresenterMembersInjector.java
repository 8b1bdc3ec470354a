/*
 * Injects the error handler, Application and AppManager into an existing FriendHelpPresenter. The
 * provider fields are used only by injectMembers, which fetches one value from each and passes it
 * to the static setters. FriendHelpPresenterFactory calls those setters directly after
 * constructing the presenter, so both routes end in the same field writes.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendHelpPresenterMembersInjector implements MembersInjector<FriendHelpPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FriendHelpPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FriendHelpPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FriendHelpPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Overwrites whatever the three fields held before; calling it twice on one presenter replaces
   * them with fresh provider results.
   */
  @Override
  public void injectMembers(FriendHelpPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  public static void setErrorHandler(FriendHelpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(FriendHelpPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Direct field assignment, so FriendHelpPresenter.appManager must stay visible within this
   * package.
   */
  public static void setAppManager(FriendHelpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
