package com.bradabex.hongbao.module.common.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.web.contract.WebContract;
import com.jess.arms.c.e.c;
import com.jess.arms.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WebPresenter and injects five fields. Every get() gives a new instance.
 */
public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c> appManagerProvider;

  private final Provider<f_2> cacheHelperProvider;

  private final Provider<CodeModel> codeModelProvider;

  public WebPresenterFactory(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c> appManagerProvider,
      Provider<f_2> cacheHelperProvider,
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
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c> appManagerProvider,
      Provider<f_2> cacheHelperProvider,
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

  public static WebPresenter provideInstance(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c> appManagerProvider,
      Provider<f_2> cacheHelperProvider,
      Provider<CodeModel> codeModelProvider) {
    // The five @Inject fields are set only after construction, so the WebPresenter constructor
    // must not read them. initAgentWeb runs later at ON_CREATE, after they are set.
    WebPresenter instance = new WebPresenter(modelProvider.get(), viewProvider.get());
    WebPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WebPresenterMembersInjector.injectCacheHelper(instance, cacheHelperProvider.get());
    WebPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Without field injection, codeModel stays null, and requestUnionAd then throws a
   * NullPointerException when it dereferences it.
   */
  public static WebPresenter newInstance(WebContract.Model model, WebContract.View view) {
    return new WebPresenter(model, view);
  }

  /**
   * Uncached; seven providers are queried per call.
   */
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
