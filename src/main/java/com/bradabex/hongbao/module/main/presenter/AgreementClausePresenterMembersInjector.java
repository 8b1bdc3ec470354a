/*
 * Fills three fields of an already-constructed AgreementClausePresenter by writing to them
 * directly. injectMembers resolves each stored provider once per call and passes the value to the
 * matching static setter. AgreementClausePresenterFactory also calls those setters after building
 * the presenter. None of them check for null, so a null value leaves that field null.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementClausePresenterMembersInjector implements MembersInjector<AgreementClausePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementClausePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AgreementClausePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementClausePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AgreementClausePresenter instance) {
    // Runs in the order error handler, Application, AppManager; calling this again on the same
    // presenter overwrites all three with newly resolved values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AgreementClausePresenter instance,
      RxErrorHandler errorHandler) {
    // The direct write needs the presenter's errorHandler field to be visible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AgreementClausePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(AgreementClausePresenter instance, AppManager appManager) {
    // The AppManager lands in the presenter's imageLoader field, so presenter code reaching the
    // manager must read that name.
    instance.imageLoader = appManager;
  }
}
