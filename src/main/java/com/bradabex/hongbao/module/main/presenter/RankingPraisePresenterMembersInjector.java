package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the error handler, application and app manager fields of an already built
 * RankingPraisePresenter.
 */
public final class RankingPraisePresenterMembersInjector implements g_2<RankingPraisePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public RankingPraisePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<RankingPraisePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new RankingPraisePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void a(RankingPraisePresenter instance) {
    // Each provider is asked once per call. Calling this twice replaces all three fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(RankingPraisePresenter instance,
      RxErrorHandler errorHandler) {
    // Fields are assigned directly, so rxErrorHandler, application and appManager must stay
    // accessible from this package.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(RankingPraisePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(RankingPraisePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
