/*
 * Builds WebForPresenter objects for Dagger from six stored providers. provideInstance constructs
 * the presenter from the WebFor model and view. It then hands the RxErrorHandler, Application,
 * AppManager and CodeModel to WebForPresenterMembersInjector's static setters in that order. Each
 * get() repeats the whole sequence, so every call produces a separate presenter with dependencies
 * pulled afresh.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.web.contract.WebForContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebForPresenterFactory implements Factory<WebForPresenter> {
  private final Provider<WebForContract.WebForContractModel> modelProvider;

  private final Provider<WebForContract.WebForContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an AppManager, which injectCacheHelper later stores.
   */
  private final Provider<AppManager> cacheHelperProvider;

  /**
   * Supplies the CodeModel that the presenter holds after injection.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WebForPresenterFactory(
      Provider<WebForContract.WebForContractModel> modelProvider,
      Provider<WebForContract.WebForContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheHelperProvider = cacheHelperProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static WebForPresenterFactory create(
      Provider<WebForContract.WebForContractModel> modelProvider,
      Provider<WebForContract.WebForContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WebForPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        cacheHelperProvider,
        codeModelProvider);
  }

  /**
   * Calls get() once on each provider per presenter. The constructor needs only the model and
   * view, so the four injected fields are still unset while it runs and are written right after it
   * returns.
   */
  public static WebForPresenter provideInstance(
      Provider<WebForContract.WebForContractModel> modelProvider,
      Provider<WebForContract.WebForContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    WebForPresenter instance = new WebForPresenter(modelProvider.get(), viewProvider.get());
    WebForPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WebForPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebForPresenterMembersInjector.injectCacheHelper(instance, cacheHelperProvider.get());
    WebForPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Builds the presenter without field injection; callers on this path must run
   * WebForPresenterMembersInjector themselves before relying on errorHandler, application,
   * imageLoader or codeModel.
   */
  public static WebForPresenter newInstance(
      WebForContract.WebForContractModel model, WebForContract.WebForContractView view) {
    return new WebForPresenter(model, view);
  }

  @Override
  public WebForPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        cacheHelperProvider,
        codeModelProvider);
  }
}
