package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the three fields the NovicesRewardPresenter constructor does not take: errorHandler,
 * application and appManager.
 */
public final class NovicesRewardPresenter_MembersInjector implements g_2<NovicesRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public NovicesRewardPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<NovicesRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new NovicesRewardPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Providers are asked again on every call, so running it twice replaces the fields with the
   * newer results.
   */
  @Override
  public void a(NovicesRewardPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      NovicesRewardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      NovicesRewardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      NovicesRewardPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
