/*
 * Creates BindPhonePresenter instances for the account-binding contract. get() hands its five
 * providers to provideInstance. That method constructs the presenter from the model and view
 * providers, then sets the error handler, application and app manager through
 * BindPhonePresenterMembersInjector's static setters. create() makes the factory instance a
 * component keeps, while newInstance() returns a presenter with only its constructor arguments
 * filled.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.AccountBindContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final Provider<AccountBindContract.Model> modelProvider;

  private final Provider<AccountBindContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindPhonePresenterFactory(
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Every call goes through provideInstance and builds a new presenter; no instance is cached in
    // this factory.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static BindPhonePresenterFactory create(
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindPhonePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static BindPhonePresenter provideInstance(
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved left to right, so the model provider's get() runs before
    // the view provider's.
    BindPhonePresenter instance =
        new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    // The setter here is named injectRxErrorHandler, not injectErrorHandler; renaming it on the
    // injector side requires changing this call too.
    BindPhonePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    BindPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The three member fields are not assigned, so a caller using this method must inject them
   * separately.
   */
  public static BindPhonePresenter newInstance(AccountBindContract.Model model,
      AccountBindContract.View2 view) {
    return new BindPhonePresenter(model, view);
  }
}
