/*
 * Fills the error handler, app manager and application of a constructed LoginPresenter.
 * injectMembers takes one value from each provider and hands it to a static setter that writes the
 * field directly. LoginPresenterFactory uses the same setters, so both paths assign identically.
 * LoginPresenter.onDestroy later sets all three fields back to null.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * No null check; passing null clears the field.
   */
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }
}
