/*
 * Assigns the error handler, Application and AppManager fields of an already constructed
 * TiredPresenter. injectMembers takes a value from each stored provider at the moment it runs and
 * hands it to the matching static setter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiredPresenterMembersInjector implements MembersInjector<TiredPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TiredPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TiredPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TiredPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Fields are set in the order error handler, application, app manager. If a provider throws, the
   * fields after it keep their previous values.
   */
  @Override
  public void injectMembers(TiredPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment into the presenter's errorHandler field. Calling it twice keeps only the
   * last handler.
   */
  public static void injectErrorHandler(TiredPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TiredPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the given AppManager as is, without any check.
   */
  public static void injectAppManager(TiredPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
