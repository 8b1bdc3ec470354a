/*
 * Creates a new GDTAdPresenter on each get call. provideInstance resolves the model and view
 * providers and passes them to the constructor. It then resolves the error handler, application
 * and app manager and writes them with GDTAdPresenterMembersInjector's static setters, so the
 * instance exists before its fields are filled. newInstance runs only the constructor, leaving
 * those three fields null.
 */
package com.bradabex.hongbao.module.union.presenter;

import android.app.Application;

import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GDTAdPresenterFactory implements Factory<GDTAdPresenter> {
  /**
   * Held as providers rather than values, so each get call resolves them afresh and no instance is
   * reused by this class.
   */
  private final Provider<GdtAdContract.GdtAdLoaderModel> modelProvider;

  private final Provider<GdtAdContract.GdtAdView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GDTAdPresenterFactory(
      Provider<GdtAdContract.GdtAdLoaderModel> modelProvider,
      Provider<GdtAdContract.GdtAdView> viewProvider,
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
  public GDTAdPresenter get() {
    // Delegates to the static builder, so get and provideInstance produce presenters the same way.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GDTAdPresenterFactory create(
      Provider<GdtAdContract.GdtAdLoaderModel> modelProvider,
      Provider<GdtAdContract.GdtAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; the providers are stored without checks.
    return new GDTAdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GDTAdPresenter provideInstance(
      Provider<GdtAdContract.GdtAdLoaderModel> modelProvider,
      Provider<GdtAdContract.GdtAdView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    GDTAdPresenter instance = new GDTAdPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in the order error handler, application, app manager, matching the injector's
    // injectMembers.
    GDTAdPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GDTAdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GDTAdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GDTAdPresenter newInstance(GdtAdContract.GdtAdLoaderModel model, GdtAdContract.GdtAdView mRootView) {
    return new GDTAdPresenter(model, mRootView);
  }
}
