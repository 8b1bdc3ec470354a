/*
 * Sets three field dependencies on an existing BlindBoxOrderDetailsPresenter as Dagger's
 * MembersInjector: errorHandler, application and appManager, in that order. The providers are
 * stored at construction and each is read once per injectMembers call.
 * BlindBoxOrderDetailsPresenterFactory.createInjected also calls the static setters, so both
 * creation paths write the same fields.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒订单详情
 */
public final class BlindBoxOrderDetailsPresenterMembersInjector implements MembersInjector<BlindBoxOrderDetailsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> appManager;

  public BlindBoxOrderDetailsPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
  }

  public static MembersInjector<BlindBoxOrderDetailsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxOrderDetailsPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxOrderDetailsPresenter instance) {
    // There is no base list injector step here, so the error handler provider is read once, for
    // errorHandler only.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  /**
   * Assigns the field directly, so errorHandler must remain visible within this package.
   */
  public static void injectRxErrorHandler(BlindBoxOrderDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxOrderDetailsPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxOrderDetailsPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
