/*
 * Fills three fields of a CommunityPresenter that already exists: the error handler, the
 * application and the app manager. The values come from providers the injector holds since
 * construction. injectMembers asks each provider once per call and writes each value through a
 * static setter. Other code can call those setters directly when it already holds the values. The
 * injector never constructs the presenter, so the caller must pass an existing instance.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenterMembersInjector implements MembersInjector<CommunityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommunityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommunityPresenter instance) {
    // Each provider is queried on every call. None of the three writes reads another field, so
    // their order does not matter for correctness.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CommunityPresenter instance,
      RxErrorHandler errorHandler) {
    // These setters write the field directly, so the presenter must expose it to this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommunityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommunityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
