/*
 * Builds a CodePresenter per get call. provideInstance resolves the model and view providers for
 * the constructor, then resolves the other three and sets them through
 * CodePresenterMembersInjector's static setters. The constructor must run first because those
 * setters write fields on the finished object. newInstance leaves out the second step, so its
 * presenter keeps null in rxErrorHandler, application and appManager until injected some other
 * way.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodePresenterFactory implements Factory<CodePresenter> {
  /**
   * Providers are kept unresolved; every get call asks each one again, so whether values are
   * shared is up to the providers, not this class.
   */
  private final Provider<UnionAdContract.UnionAdModel> modelProvider;

  private final Provider<UnionAdContract.UnionAdView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CodePresenterFactory(
      Provider<UnionAdContract.UnionAdModel> modelProvider,
      Provider<UnionAdContract.UnionAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CodePresenter get() {
    // Returns a new presenter on every call; nothing is cached here.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CodePresenterFactory create(
      Provider<UnionAdContract.UnionAdModel> modelProvider,
      Provider<UnionAdContract.UnionAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor; it adds no checks on the providers.
    return new CodePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CodePresenter provideInstance(
      Provider<UnionAdContract.UnionAdModel> modelProvider,
      Provider<UnionAdContract.UnionAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    CodePresenter instance = new CodePresenter(modelProvider.get(), viewProvider.get());
    // Setter order matches the injector's injectMembers: error handler, application, app manager.
    CodePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CodePresenter newInstance(UnionAdContract.UnionAdModel model, UnionAdContract.UnionAdView rootView) {
    return new CodePresenter(model, rootView);
  }
}
