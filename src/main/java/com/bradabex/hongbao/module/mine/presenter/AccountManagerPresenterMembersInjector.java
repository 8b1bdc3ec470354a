/*
 * Sets the four field-injected members of an AccountManagerPresenter that already exists.
 * injectMembers resolves one provider per member and routes each value through a public static
 * setter. AccountManagerPresenterFactory calls those same setters after construction, so the
 * fields are assigned in one fixed order whichever path is used. No member is read, checked or
 * combined, because each setter is a single assignment.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountManagerPresenterMembersInjector implements MembersInjector<AccountManagerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the value written into the presenter's accountBindModel field.
   */
  private final Provider<AccountBindModel> accountBindModelProvider;

  public AccountManagerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static MembersInjector<AccountManagerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new AccountManagerPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        accountBindModelProvider);
  }

  @Override
  public void injectMembers(AccountManagerPresenter instance) {
    // Same order as the factory's provideInstance: error handler, application, app manager, then
    // the account-bind model.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAccountBindModel(instance, accountBindModelProvider.get());
  }

  public static void injectErrorHandler(AccountManagerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AccountManagerPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(AccountManagerPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces all four fields with
   * whatever the providers return on that call.
   */
  public static void injectAccountBindModel(AccountManagerPresenter instance,
      AccountBindModel accountBindModel) {
    instance.accountBindModel = accountBindModel;
  }
}
