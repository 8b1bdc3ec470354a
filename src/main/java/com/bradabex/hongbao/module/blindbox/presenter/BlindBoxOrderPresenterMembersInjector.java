/*
 * Sets the field dependencies on an existing BlindBoxOrderPresenter as Dagger's MembersInjector.
 * injectMembers passes the error handler to the base list injector, then writes mErrorHandler,
 * mApplication and mAppManager through static setters. The providers are stored at construction
 * and read only during injection.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒订单
 */
public final class BlindBoxOrderPresenterMembersInjector implements MembersInjector<BlindBoxOrderPresenter> {
  /**
   * Read twice in each injectMembers pass, once for each handler field.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> appManager;

  public BlindBoxOrderPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
  }

  public static MembersInjector<BlindBoxOrderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxOrderPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxOrderPresenter instance) {
    // The base list field is set first, then the presenter's own m-prefixed fields.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  /**
   * BlindBoxOrderPresenterFactory.createInjected calls this too, so mErrorHandler is set the same
   * way on both paths.
   */
  public static void injectRxErrorHandler(BlindBoxOrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  /**
   * Writes the fields directly, so mApplication and mAppManager must stay visible within this
   * package.
   */
  public static void injectApplication(BlindBoxOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxOrderPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
