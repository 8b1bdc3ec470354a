package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of a StorePresenter that already exists. StorePresenterFactory calls these
 * static setters directly after construction.
 */
public final class StorePresenterMembersInjector implements g_2<StorePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public StorePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only read when a(...) runs.
   */
  public static g_2<StorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new StorePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Two separate errorHandlerProvider.get() calls feed the base list field and errorHandler28.
   */
  @Override
  public void a(StorePresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only errorHandler28. The base list field needs
   * BaseListPresenterMembersInjector.injectErrorHandler.
   */
  public static void setErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler28 = errorHandler;
  }

  public static void setApplication(StorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(StorePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
