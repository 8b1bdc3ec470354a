/*
 * Injects an existing MsgListPresenter with its base-list error handler plus its own error
 * handler, application and app manager. injectMembers pulls each value from the providers stored
 * at construction and passes it to a static setter. MsgListPresenterFactory uses these same
 * setters right after construction. Unlike several sibling injectors, the application and app
 * manager land in fields named mApplication and mAppManager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgListPresenterMembersInjector implements MembersInjector<MsgListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MsgListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MsgListPresenter instance) {
    // Runs before the presenter-level setters so the base-list part is wired first; the error
    // handler provider is asked twice, once for each field.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(MsgListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MsgListPresenter instance, Application application) {
    // The target field is mApplication, so renaming it in MsgListPresenter requires changing this
    // line.
    instance.mApplication = application;
  }

  public static void injectAppManager(MsgListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
