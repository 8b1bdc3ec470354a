package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills rxErrorHandler, application and appManager on an existing QRCodePresenter. It never
 * constructs one.
 */
public final class QRCodePresenterMembersInjector implements g_2<QRCodePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public QRCodePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<QRCodePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new QRCodePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Providers are queried once per field on every call.
   */
  @Override
  public void a(QRCodePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight into the field, so its name and non-private access are part of the contract
   * with QRCodePresenterFactory.
   */
  public static void injectRxErrorHandler(QRCodePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(QRCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(QRCodePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
