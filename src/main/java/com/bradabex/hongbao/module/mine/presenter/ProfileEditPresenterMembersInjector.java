/*
 * Sets the errorHandler, application and appManager fields of a ProfileEditPresenter that was
 * constructed elsewhere. create keeps three providers. injectMembers reads one value from each per
 * call and passes them to the static setters. The presenter's factory calls those setters directly
 * after the constructor, so both paths assign the fields in the same way.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileEditPresenterMembersInjector implements MembersInjector<ProfileEditPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileEditPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProfileEditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileEditPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProfileEditPresenter instance) {
    // Assignment order is fixed: error handler, then application, then app manager. A throwing
    // provider stops the sequence with only the earlier fields set.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(ProfileEditPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a direct write, so the field must stay accessible from this package. A null value is
    // stored like any other.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ProfileEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ProfileEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
