package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import javax.inject.Provider;

import h.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills errorHandler, application and appManager on an existing BlindBoxPayPresenter.
 * BlindBoxPayPresenterFactory calls these static setters directly after construction.
 */
public final class BlindBoxPayPresenterMembersInjector implements g_2<BlindBoxPayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BlindBoxPayPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlindBoxPayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BlindBoxPayPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Calls get() once per field on every invocation, so injecting the same presenter again may
   * replace earlier values with new instances.
   */
  @Override
  public void a(BlindBoxPayPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay non-private and keep this name.
   */
  public static void injectErrorHandler(BlindBoxPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxPayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
