/*
 * Fills the injectable fields of a CommunityDynamicPresenter that already exists, using three
 * providers held since construction. injectMembers pulls a value from each provider and hands it
 * to a static setter. The setters are public, so other code can set one field at a time without an
 * injector object. The base-list error handler is set first, then the presenter's own error
 * handler, application and app manager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityDynamicPresenterMembersInjector implements MembersInjector<CommunityDynamicPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityDynamicPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommunityDynamicPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityDynamicPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommunityDynamicPresenter instance) {
    // The error handler provider is asked again on the next line, so the base-level and
    // presenter-level handler fields hold the same object only if the provider returns a shared
    // instance.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(CommunityDynamicPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(CommunityDynamicPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommunityDynamicPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
