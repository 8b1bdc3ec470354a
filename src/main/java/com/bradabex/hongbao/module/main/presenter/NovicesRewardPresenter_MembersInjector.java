/*
 * Fills the error handler, application and AppManager fields of an existing NovicesRewardPresenter
 * from three providers. injectMembers asks each provider once and passes the value to a static
 * helper. NovicesRewardPresenter_Factory calls the same helpers right after it constructs a
 * presenter, so both paths set identical fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovicesRewardPresenter_MembersInjector implements MembersInjector<NovicesRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public NovicesRewardPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NovicesRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new NovicesRewardPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The steps are independent single assignments, so calling this again on the same presenter
   * simply overwrites the three fields with new provider values.
   */
  @Override
  public void injectMembers(NovicesRewardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      NovicesRewardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Targets the field mApplication, while the error handler field on this presenter carries no m
   * prefix.
   */
  public static void injectApplication(
      NovicesRewardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(
      NovicesRewardPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
