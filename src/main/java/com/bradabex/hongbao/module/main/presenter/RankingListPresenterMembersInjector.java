/*
 * Sets the error handler, Application and AppManager on a RankingListPresenter after construction.
 * injectMembers reads each of the three stored providers once and passes the value to the matching
 * static setter. The setters assign the presenter's fields directly and can be called on their own
 * to set one field.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenterMembersInjector
    implements MembersInjector<RankingListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RankingListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingListPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RankingListPresenter instance) {
    // The order is fixed: error handler, then application, then AppManager. Each value comes from
    // a separate provider call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      RankingListPresenter instance, RxErrorHandler errorHandler) {
    // The error handler is stored in the presenter's rxErrorHandler field, so any rename there
    // must be mirrored here.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(RankingListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Calling injectMembers again overwrites this field with the provider's current value.
   */
  public static void injectAppManager(RankingListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
