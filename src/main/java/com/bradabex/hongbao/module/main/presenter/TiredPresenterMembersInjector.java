package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler, application and appManager on a TiredPresenter that already exists;
 * construction happens elsewhere.
 */
public final class TiredPresenterMembersInjector implements g_2<TiredPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public TiredPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<TiredPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new TiredPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Fetches each dependency once per call, in the order error handler, application, appManager. A
   * repeated call overwrites all three with fresh provider results.
   */
  @Override
  public void a(TiredPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TiredPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TiredPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TiredPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
