/*
 * Injects the error handler, application and app manager into an already built
 * BlindBoxServicePresenter. injectMembers fetches one value from each stored provider and
 * delegates to a static setter. BlindBoxServicePresenterFactory calls the same setters directly.
 * The setters assign the m-prefixed fields without checks, so nulls pass straight through.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxServicePresenterMembersInjector implements MembersInjector<BlindBoxServicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxServicePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxServicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxServicePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Fixed order: error handler, application, app manager. A second call replaces all three fields
   * with newly fetched values.
   */
  @Override
  public void injectMembers(BlindBoxServicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxServicePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxServicePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the AppManager under mAppManager. Code reading that field sees whatever was injected
   * most recently.
   */
  public static void injectAppManager(BlindBoxServicePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
