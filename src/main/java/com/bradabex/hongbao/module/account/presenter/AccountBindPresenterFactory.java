/*
 * Builds AccountBindPresenter instances for Dagger from the five providers the factory holds. Each
 * get() call forwards to provideInstance. provideInstance first constructs the presenter from the
 * model and view providers. It then sets the error handler, application and app manager through
 * the static setters of AccountBindPresenterMembersInjector, so field injection always follows
 * construction. newInstance skips that second step and leaves those three fields unset.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindPresenterFactory implements Factory<AccountBindPresenter> {
  private final Provider<AccountBindContract.Model> modelProvider;

  private final Provider<AccountBindContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until get() runs, so a provider that throws
   * shows up at get() time rather than here.
   */
  public AccountBindPresenterFactory(Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AccountBindPresenterFactory create(
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Calls get() on each provider once per invocation. Whether two presenters share a model, view
   * or handler therefore depends entirely on how those providers are scoped.
   */
  public static AccountBindPresenter provideInstance(
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    AccountBindPresenter instance = new AccountBindPresenter(modelProvider.get(), viewProvider.get());
    AccountBindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountBindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountBindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Useful when the caller injects members separately, for example through
   * AccountBindPresenterMembersInjector.injectMembers. Otherwise errorHandler, application and
   * appManager remain null.
   */
  public static AccountBindPresenter newInstance(AccountBindContract.Model model,
      AccountBindContract.View2 rootView) {
    return new AccountBindPresenter(model, rootView);
  }

  @Override
  public AccountBindPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
