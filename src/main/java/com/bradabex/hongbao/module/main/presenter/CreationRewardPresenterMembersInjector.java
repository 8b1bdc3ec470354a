/*
 * Injects the RxErrorHandler, Application and AppManager into a CreationRewardPresenter that
 * already exists. It writes each value straight into the presenter's field. injectMembers fetches
 * one value from each provider per call and hands it to the static setter of the same name.
 * CreationRewardPresenterFactory calls the same setters directly. No setter checks its argument,
 * so a null value is stored as null.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationRewardPresenterMembersInjector implements MembersInjector<CreationRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreationRewardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CreationRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreationRewardPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CreationRewardPresenter instance) {
    // Order is error handler, Application, AppManager; repeat calls replace each field with a
    // freshly resolved value.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CreationRewardPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field assignment, which requires errorHandler to be accessible from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreationRewardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CreationRewardPresenter instance, AppManager appManager) {
    // Writes to the presenter's appManager field.
    instance.appManager = appManager;
  }
}
