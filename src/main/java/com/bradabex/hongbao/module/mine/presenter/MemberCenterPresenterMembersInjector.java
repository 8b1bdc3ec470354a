/*
 * Fills the error handler, application and app manager fields of a MemberCenterPresenter that
 * already exists. injectMembers resolves each stored provider once per call and passes the value
 * to a static setter. The factory uses the same setters after construction, and each setter is one
 * field assignment with no checks.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberCenterPresenterMembersInjector implements MembersInjector<MemberCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberCenterPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MemberCenterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberCenterPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MemberCenterPresenter instance) {
    // Resolution order follows the calls: error handler, then application, then app manager.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(MemberCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MemberCenterPresenter instance, Application application) {
    // Overwrites the field unconditionally, including with null.
    instance.application = application;
  }

  public static void injectAppManager(MemberCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
