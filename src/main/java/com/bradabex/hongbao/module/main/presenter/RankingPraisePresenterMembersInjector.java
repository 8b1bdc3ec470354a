/*
 * Injects the RxErrorHandler, Application and AppManager into a RankingPraisePresenter that has
 * already been constructed. injectMembers resolves each provider once and hands the value to the
 * matching static setter. The setters write straight into the presenter's fields without checks,
 * so a null value is stored as null.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPraisePresenterMembersInjector implements MembersInjector<RankingPraisePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given; a null one fails with NullPointerException only when
   * injectMembers calls it.
   */
  public RankingPraisePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RankingPraisePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPraisePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RankingPraisePresenter instance) {
    // Fixed order: error handler, Application, AppManager; calling again overwrites each field.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(RankingPraisePresenter instance,
      RxErrorHandler errorHandler) {
    // The error handler is stored in the presenter's rxErrorHandler field, not errorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(RankingPraisePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(RankingPraisePresenter instance, AppManager appManager) {
    // Writes to appManager; direct access requires that field to be visible from this package.
    instance.appManager = appManager;
  }
}
