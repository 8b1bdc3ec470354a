/*
 * Builds LoginPresenter instances for Dagger from five stored providers. get() forwards them to
 * provideInstance, which constructs the presenter from the model and view. provideInstance then
 * assigns the error handler, app manager and application through LoginPresenterMembersInjector's
 * static setters. newInstance only constructs, so LoginPresenter's fetchLoginToken would find no
 * application and do nothing until the fields are injected.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Takes the app manager provider before the application provider, unlike the other presenter
   * factories in this package. Callers must pass the arguments in this order.
   */
  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LoginPresenterFactory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Calls each provider once per invocation and injects the app manager before the application. A
   * throwing provider stops the call before any presenter is returned.
   */
  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, appManager and application null until injected, for example by
   * LoginPresenterMembersInjector.injectMembers.
   */
  public static LoginPresenter newInstance(LoginContract.Model model,
      LoginContract.View2 rootView) {
    return new LoginPresenter(model, rootView);
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
