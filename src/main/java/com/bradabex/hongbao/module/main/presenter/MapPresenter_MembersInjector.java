/*
 * Writes the error handler, application and app manager into the fields of a constructed
 * MapPresenter. injectMembers supplies them from the stored providers, and MapPresenter_Factory
 * reuses the static writers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // Values are fetched fresh from the providers on every call and overwrite whatever the fields
    // held.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<MapPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Assigns MapPresenter.errorHandler directly, so that field cannot be made private without
   * changing this method.
   */
  public static void injectMErrorHandler(MapPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(MapPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * There is no null check here, so a null from the provider ends up in the field.
   */
  public static void injectMAppManager(MapPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
