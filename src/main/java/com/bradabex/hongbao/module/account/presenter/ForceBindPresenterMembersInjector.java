/*
 * Completes an already constructed ForceBindPresenter by assigning its error handler, application
 * and app manager. injectMembers draws one value from each provider and hands it to a static
 * setter that writes the field directly. ForceBindPresenterFactory uses the same setters after
 * construction, so both paths produce the same assignments. Another injectMembers call replaces
 * the values with the providers' latest output.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForceBindPresenterMembersInjector implements MembersInjector<ForceBindPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForceBindPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ForceBindPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForceBindPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ForceBindPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No null check; passing null clears the field.
   */
  public static void injectErrorHandler(ForceBindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForceBindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ForceBindPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
