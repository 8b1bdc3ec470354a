/*
 * Fills the three fields of an existing BlindBoxBannerPresenter that its constructor does not
 * take. injectMembers pulls an RxErrorHandler, Application and AppManager from the stored
 * providers and hands each to a static setter. The factory calls those same setters directly. The
 * setters assign without checks, so whatever a provider returns, null included, is stored as is.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxBannerPresenterMembersInjector implements MembersInjector<BlindBoxBannerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxBannerPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxBannerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxBannerPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Sets the error handler, then the application, then the app manager, calling each provider's
   * get() once. Calling this again on the same presenter overwrites all three fields.
   */
  @Override
  public void injectMembers(BlindBoxBannerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxBannerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxBannerPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager lands in the field named imageLoader, so any presenter code reading imageLoader
   * sees this AppManager.
   */
  public static void injectAppManager(BlindBoxBannerPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
