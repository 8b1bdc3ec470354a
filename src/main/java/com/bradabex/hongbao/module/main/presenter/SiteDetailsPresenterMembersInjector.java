package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the error handler, application and app manager fields of an existing SiteDetailsPresenter.
 */
public final class SiteDetailsPresenterMembersInjector implements g_2<SiteDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public SiteDetailsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<SiteDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new SiteDetailsPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(SiteDetailsPresenter instance) {
    // Overwrites any earlier values; each provider is queried once per call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SiteDetailsPresenter instance, RxErrorHandler errorHandler) {
    // Fields are written directly, so rxErrorHandler, application and appManager must stay
    // accessible from this package.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(SiteDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SiteDetailsPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
