/*
 * Fills the five field dependencies of a WebPresenter. injectMembers draws one value from each
 * stored provider and passes it to a static setter. WebPresenterFactory calls the same setters
 * right after construction, so both routes leave the presenter in the same state. Each value lands
 * in the field whose name matches its setter.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> cacheHelperProvider;

  private final Provider<CodeModel> codeModelProvider;

  public WebPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheHelperProvider = cacheHelperProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WebPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WebPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheHelperProvider,
        codeModelProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCacheHelper(instance, cacheHelperProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * WebPresenter.onDestroy sets this field back to null, so it holds a value only between
   * injection and destroy.
   */
  public static void injectRxErrorHandler(
      WebPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(WebPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in appManager; onDestroy later sets it back to null.
   */
  public static void injectAppManager(WebPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectCacheHelper(
      WebPresenter instance, AppManager cacheHelper) {
    instance.cacheHelper = cacheHelper;
  }

  /**
   * WebPresenter.onDestroy does not clear codeModel, unlike the other four fields.
   */
  public static void injectCodeModel(WebPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
