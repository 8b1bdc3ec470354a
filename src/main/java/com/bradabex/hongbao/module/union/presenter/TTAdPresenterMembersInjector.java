/*
 * Assigns TTAdPresenter's three injected fields on an existing instance. injectMembers resolves
 * every provider once and writes rxErrorHandler, application and appManager in that order. Its
 * static setters, one per field, are the same ones TTAdPresenterFactory calls after construction.
 * Writing the fields directly relies on them being package-private and on this class sharing the
 * presenter's package.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TTAdPresenterMembersInjector implements MembersInjector<TTAdPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TTAdPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TTAdPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TTAdPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TTAdPresenter instance) {
    // Overwrites any current values, so a presenter cleared by onDestroy gets its references back
    // if this runs again.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(TTAdPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain assignment with no null check.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TTAdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TTAdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
