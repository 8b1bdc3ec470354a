package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler, application and appManager on a CreationRewardPresenter that already exists.
 */
public final class CreationRewardPresenterMembersInjector implements g_2<CreationRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public CreationRewardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<CreationRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new CreationRewardPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(CreationRewardPresenter instance) {
    // Uses one lookup per provider; calling this again overwrites the previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CreationRewardPresenter instance,
      RxErrorHandler errorHandler) {
    // These are plain field writes, so these fields cannot be made private without breaking this
    // class.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreationRewardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CreationRewardPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
