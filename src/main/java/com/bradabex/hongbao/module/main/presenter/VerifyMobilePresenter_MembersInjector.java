/*
 * Fills three fields of an existing VerifyMobilePresenter from providers for the error handler,
 * application and AppManager. injectMembers fetches one value from each provider and passes it to
 * a static helper that assigns one field. The helpers can also be called on their own.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyMobilePresenter_MembersInjector implements MembersInjector<VerifyMobilePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public VerifyMobilePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VerifyMobilePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
      return new VerifyMobilePresenter_MembersInjector(
          errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call fetches new values and overwrites the three fields, with no check of what they held
   * before.
   */
  @Override
  public void injectMembers(VerifyMobilePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
          VerifyMobilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
          VerifyMobilePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager argument is stored in the presenter field named imageLoader.
   */
  public static void injectAppManager(
          VerifyMobilePresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
