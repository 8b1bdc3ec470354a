/*
 * Fills the four field dependencies of an UploadPresenter. injectMembers reads one value from each
 * provider and passes it to a static setter, and the factory calls the same setters right after
 * constructing the presenter. The setters map types to fields as written: the RxErrorHandler goes
 * to errorHandler, the ImageLoader to appManager and the AppManager to imageLoader.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenterMembersInjector implements MembersInjector<UploadPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheHelperProvider;

  public UploadPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheHelperProvider = cacheHelperProvider;
  }

  public static MembersInjector<UploadPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider) {
    return new UploadPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheHelperProvider);
  }

  @Override
  public void injectMembers(UploadPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCacheHelper(instance, cacheHelperProvider.get());
  }

  public static void injectRxErrorHandler(
      UploadPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UploadPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's appManager field.
   */
  public static void injectAppManager(UploadPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the AppManager argument in the presenter's imageLoader field, so that field's type must
   * accept an AppManager.
   */
  public static void injectCacheHelper(
      UploadPresenter instance, AppManager cacheHelper) {
    instance.imageLoader = cacheHelper;
  }
}
