/*
 * Builds WebPresenter objects for Dagger from seven stored providers. provideInstance constructs
 * the presenter from the web model and view. It then sets the RxErrorHandler, Application,
 * ImageLoader, AppManager and CodeModel through WebPresenterMembersInjector's static setters.
 * WebPresenter's constructor only passes the model and view to its base, and the other
 * dependencies arrive after it returns.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.web.contract.WebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final Provider<WebContract.WebContractModel> modelProvider;

  private final Provider<WebContract.WebContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, which injectAppManager stores in the presenter's appManager field.
   */
  private final Provider<ImageLoader> appManagerProvider;

  /**
   * Supplies an AppManager, which injectCacheHelper stores in cacheHelper.
   */
  private final Provider<AppManager> cacheHelperProvider;

  /**
   * Supplies the CodeModel that WebPresenter.requestUnionAd uses to load ads.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WebPresenterFactory(
      Provider<WebContract.WebContractModel> modelProvider,
      Provider<WebContract.WebContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.cacheHelperProvider = cacheHelperProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static WebPresenterFactory create(
      Provider<WebContract.WebContractModel> modelProvider,
      Provider<WebContract.WebContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WebPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheHelperProvider,
        codeModelProvider);
  }

  /**
   * Asks each provider once per presenter, and the five setters run in order after the
   * constructor. If any provider throws, the exception propagates and no presenter is returned.
   */
  public static WebPresenter provideInstance(
      Provider<WebContract.WebContractModel> modelProvider,
      Provider<WebContract.WebContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    WebPresenter instance = new WebPresenter(modelProvider.get(), viewProvider.get());
    WebPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WebPresenterMembersInjector.injectCacheHelper(instance, cacheHelperProvider.get());
    WebPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Runs the constructor only, so the returned presenter has its injected fields unset;
   * requestUnionAd and the download request read codeModel and application.
   */
  public static WebPresenter newInstance(WebContract.WebContractModel model, WebContract.WebContractView view) {
    return new WebPresenter(model, view);
  }

  @Override
  public WebPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        cacheHelperProvider,
        codeModelProvider);
  }
}
