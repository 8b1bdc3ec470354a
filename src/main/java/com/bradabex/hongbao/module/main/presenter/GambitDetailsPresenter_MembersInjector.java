/*
 * Sets three fields on an existing GambitDetailsPresenter, one value from each stored provider. It
 * does this through static methods that GambitDetailsPresenter_Factory also calls right after
 * construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GambitDetailsPresenter_MembersInjector implements MembersInjector<GambitDetailsPresenter> {
  /**
   * The M prefix exists only in these names; the presenter fields themselves are errorHandler,
   * application and appManager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GambitDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(GambitDetailsPresenter instance) {
    // Each provider is queried once per call, in the order error handler, application, app
    // manager, and no value is checked for null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<GambitDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GambitDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Direct field write, so errorHandler must remain accessible from this package; a later call
   * replaces the earlier value.
   */
  public static void injectMErrorHandler(GambitDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(GambitDetailsPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMAppManager(GambitDetailsPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
