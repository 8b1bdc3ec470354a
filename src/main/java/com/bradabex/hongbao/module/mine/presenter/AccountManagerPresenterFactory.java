/*
 * Produces AccountManagerPresenter instances wired to the red-packet model and view plus an
 * AccountBindModel. get() passes the six stored providers to provideInstance. That method builds
 * the presenter from model and view, then writes the error handler, application, app manager and
 * account-bind model through AccountManagerPresenterMembersInjector's static setters. create()
 * builds the factory a component holds, and newInstance() constructs the presenter without any
 * member writes.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.RedPacketContract;
import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountManagerPresenterFactory implements Factory<AccountManagerPresenter> {
  private final Provider<RedPacketContract.Model> modelProvider;

  private final Provider<RedPacketContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This dependency reaches the presenter only through field injection and is never passed to the
   * constructor.
   */
  private final Provider<AccountBindModel> accountBindModelProvider;

  public AccountManagerPresenterFactory(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  @Override
  public AccountManagerPresenter get() {
    // All the work happens in the static method, so it can also be called without a factory
    // instance.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        accountBindModelProvider);
  }

  public static AccountManagerPresenterFactory create(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new AccountManagerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        accountBindModelProvider);
  }

  public static AccountManagerPresenter provideInstance(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    // Only model and view are constructor arguments, so the four injected fields are still unset
    // while the constructor runs.
    AccountManagerPresenter instance =
        new AccountManagerPresenter(modelProvider.get(), viewProvider.get());
    AccountManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Written last, so any code that relies on accountBindModel must run after provideInstance
    // returns, not inside the constructor.
    AccountManagerPresenterMembersInjector.injectAccountBindModel(instance, accountBindModelProvider.get());
    return instance;
  }

  /**
   * Leaves all four injected fields unset, including accountBindModel.
   */
  public static AccountManagerPresenter newInstance(RedPacketContract.Model model,
      RedPacketContract.View2 view) {
    return new AccountManagerPresenter(model, view);
  }
}
