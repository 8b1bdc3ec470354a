package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler, application and appManager on an existing LostGoldPresenter.
 * LostGoldPresenterFactory uses the static setters directly.
 */
public final class LostGoldPresenterMembersInjector implements g_2<LostGoldPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public LostGoldPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector on each call; nothing is read from the providers until a(...) runs.
   */
  public static g_2<LostGoldPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new LostGoldPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Makes one get() per provider per call, so repeating the call overwrites all three fields.
   */
  @Override
  public void a(LostGoldPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  public static void setErrorHandler(LostGoldPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LostGoldPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(LostGoldPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
