/*
 * Fills the four injected fields of an existing WithdrawSucPresenter: errorHandler, application,
 * appManager and codeModel. injectMembers reads each provider once and passes the value to the
 * matching static setter. There is no base class step, unlike the list presenters' injectors.
 * WithdrawSucPresenterFactory calls the same setters, so both paths set the fields in the same
 * order.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawSucPresenterMembersInjector implements MembersInjector<WithdrawSucPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public WithdrawSucPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WithdrawSucPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new WithdrawSucPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Providers are read at each call, and a second injection overwrites every field with new
   * provider results. A throwing provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(WithdrawSucPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Direct assignment, so errorHandler in WithdrawSucPresenter must stay visible within this
   * package.
   */
  public static void setErrorHandler(WithdrawSucPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(WithdrawSucPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(WithdrawSucPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the CodeModel as given; nothing here checks for null.
   */
  public static void setCodeModel(WithdrawSucPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
