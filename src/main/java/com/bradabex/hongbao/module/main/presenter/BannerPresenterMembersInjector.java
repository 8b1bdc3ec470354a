/*
 * Fills the three injectable fields of a BannerPresenter that already exists. injectMembers asks
 * each stored provider for one value and passes it to the matching static setter.
 * BannerPresenterFactory calls the same setters, so both paths assign the fields the same way.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BannerPresenterMembersInjector implements MembersInjector<BannerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BannerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BannerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BannerPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BannerPresenter instance) {
    // The order is error handler, application, app manager, and each provider is queried once per
    // call.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * These are direct field writes, so the target fields must be visible from this package.
   */
  public static void injectErrorHandler(BannerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BannerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BannerPresenter instance, AppManager appManager) {
    // The AppManager is stored in the presenter's imageLoader field rather than in a field named
    // after it.
    instance.imageLoader = appManager;
  }
}
