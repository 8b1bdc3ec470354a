package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the error handler, application and f_2 to an existing CommunityPresenter. It never
 * constructs one.
 */
public final class CommunityPresenterMembersInjector implements g_2<CommunityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public CommunityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<CommunityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new CommunityPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same presenter twice replaces all
   * three fields.
   */
  @Override
  public void a(CommunityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CommunityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(CommunityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommunityPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
