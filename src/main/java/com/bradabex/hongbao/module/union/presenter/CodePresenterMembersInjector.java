/*
 * Writes CodePresenter's three injected fields onto an existing instance. injectMembers resolves
 * each provider once and assigns rxErrorHandler, application and appManager in that order. The
 * static setters each assign one field and are shared with CodePresenterFactory. Direct assignment
 * works only because those fields are package-private and this class sits in the same package.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodePresenterMembersInjector implements MembersInjector<CodePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CodePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CodePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new CodePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CodePresenter instance) {
    // Overwrites whatever the fields hold, so calling it after onDestroy restores references that
    // onDestroy cleared.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(CodePresenter instance, RxErrorHandler rxErrorHandler) {
    // No null check: passing null simply clears the field.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(CodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
