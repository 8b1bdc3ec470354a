/*
 * Produces AccountBindingPresenter objects for Dagger from five stored providers. get() delegates
 * to provideInstance, which builds the presenter from the model and view providers.
 * provideInstance then assigns the error handler, application and app manager using
 * AccountBindingPresenterMembersInjector's static setters, in that order. newInstance performs
 * only the construction, so anything it returns lacks those three fields until something injects
 * them.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindingPresenterFactory implements Factory<AccountBindingPresenter> {
  private final Provider<AccountBindingContract.Model> modelProvider;

  private final Provider<AccountBindingContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them. Each provider is consulted later, once per get().
   */
  public AccountBindingPresenterFactory(Provider<AccountBindingContract.Model> modelProvider,
      Provider<AccountBindingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AccountBindingPresenterFactory create(
      Provider<AccountBindingContract.Model> modelProvider,
      Provider<AccountBindingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountBindingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Every call draws fresh values from all five providers. A new presenter results each time,
   * while the shared or fresh nature of its collaborators follows from each provider's own scope.
   */
  public static AccountBindingPresenter provideInstance(
      Provider<AccountBindingContract.Model> modelProvider,
      Provider<AccountBindingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    AccountBindingPresenter instance = new AccountBindingPresenter(modelProvider.get(), viewProvider.get());
    AccountBindingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountBindingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountBindingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection. Pair it with AccountBindingPresenterMembersInjector.injectMembers, or
   * errorHandler, application and appManager stay null.
   */
  public static AccountBindingPresenter newInstance(AccountBindingContract.Model model,
      AccountBindingContract.View2 rootView) {
    return new AccountBindingPresenter(model, rootView);
  }

  @Override
  public AccountBindingPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
