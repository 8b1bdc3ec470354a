/*
 * Produces a fresh TTAdPresenter for each get call. provideInstance hands the model and view from
 * their providers to the constructor. It then sets the error handler, application and app manager
 * on the built object through TTAdPresenterMembersInjector's static setters, in that order.
 * newInstance does the constructor step alone, so the three injected fields start out null.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TTAdPresenterFactory implements Factory<TTAdPresenter> {
  /**
   * Stored as providers, so resolution happens on each get call, and reuse, if any, is up to the
   * providers.
   */
  private final Provider<TtAdContract.TtAdLoaderModel> modelProvider;

  private final Provider<TtAdContract.TtAdView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TTAdPresenterFactory(
      Provider<TtAdContract.TtAdLoaderModel> modelProvider,
      Provider<TtAdContract.TtAdView> viewProvider,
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
  public TTAdPresenter get() {
    // Same path as the static provideInstance, so both produce identically wired presenters.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TTAdPresenterFactory create(
      Provider<TtAdContract.TtAdLoaderModel> modelProvider,
      Provider<TtAdContract.TtAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor; nothing is resolved until get is called.
    return new TTAdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TTAdPresenter provideInstance(
      Provider<TtAdContract.TtAdLoaderModel> modelProvider,
      Provider<TtAdContract.TtAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view are constructor arguments; the other three providers are resolved
    // after construction.
    TTAdPresenter instance = new TTAdPresenter(modelProvider.get(), viewProvider.get());
    TTAdPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TTAdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TTAdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TTAdPresenter newInstance(
      TtAdContract.TtAdLoaderModel model, TtAdContract.TtAdView mRootView) {
    return new TTAdPresenter(model, mRootView);
  }
}
