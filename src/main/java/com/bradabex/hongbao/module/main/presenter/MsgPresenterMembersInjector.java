/*
 * Writes an error handler, an application and an app manager into an existing MsgPresenter.
 * injectMembers takes one value from each of its three providers per call and passes it to the
 * static setters. MsgPresenterFactory also calls these setters after construction. The application
 * and app manager go into fields named mApplication and mAppManager, not the unprefixed names the
 * other presenters here use.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterMembersInjector implements MembersInjector<MsgPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MsgPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MsgPresenter instance) {
    // Providers are asked in declaration order, once each per call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MsgPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MsgPresenter instance, Application application) {
    // The target field is mApplication, so renaming it in MsgPresenter requires changing this
    // setter too.
    instance.mApplication = application;
  }

  public static void injectAppManager(MsgPresenter instance, AppManager appManager) {
    // Writes mAppManager, matching the prefixed naming of mApplication above.
    instance.mAppManager = appManager;
  }
}
