/*
 * Fills the injected fields of an existing StorePresenter, which include an error handler held by
 * its list base class. injectMembers writes that base field through
 * BaseListPresenterMembersInjector.injectErrorHandler. It then writes StorePresenter's own
 * errorHandler, application and appManager through the static setters here. StorePresenterFactory
 * repeats the same four writes directly after construction, so a change to the field set must be
 * reflected in both places.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterMembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public StorePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation hook; the providers are held and not read until injectMembers runs.
   */
  public static MembersInjector<StorePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Two separate errorHandlerProvider.get() calls feed the base list field and StorePresenter.errorHandler.
   */
  @Override
  public void injectMembers(StorePresenter instance) {
    // Base field first, then subclass fields, matching the order in
    // StorePresenterFactory.provideInstance.
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only StorePresenter.errorHandler. The base list field needs
   * BaseListPresenterMembersInjector.injectErrorHandler.
   */
  public static void setErrorHandler(StorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(StorePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Direct assignment to StorePresenter.appManager, which therefore must not be private.
   */
  public static void setAppManager(StorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
