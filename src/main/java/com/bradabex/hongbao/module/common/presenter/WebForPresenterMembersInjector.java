/*
 * Writes the four field dependencies of a WebForPresenter after it is built. injectMembers draws
 * one value from each stored provider and calls one static setter per field. The factory calls
 * those same setters directly, so both paths fill the fields the same way.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebForPresenterMembersInjector implements MembersInjector<WebForPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> cacheHelperProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Only stores the providers; none of them is resolved until injectMembers runs.
   */
  public WebForPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheHelperProvider = cacheHelperProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WebForPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WebForPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, cacheHelperProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(WebForPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCacheHelper(instance, cacheHelperProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectRxErrorHandler(
      WebForPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WebForPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Puts the AppManager into the presenter's imageLoader field.
   */
  public static void injectCacheHelper(
      WebForPresenter instance, AppManager cacheHelper) {
    instance.imageLoader = cacheHelper;
  }

  /**
   * Assigns the CodeModel; passing null leaves the field null.
   */
  public static void injectCodeModel(WebForPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
