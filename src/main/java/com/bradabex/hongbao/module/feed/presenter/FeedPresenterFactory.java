/*
 * Creates FeedPresenter objects for Dagger from five providers. The model and a
 * FeedContract.Presenter value feed the constructor; the error handler, application and app
 * manager are then set through FeedPresenterMembersInjector's static setters. Unlike the
 * list-presenter factories, no BaseListPresenterMembersInjector setter is called, so only
 * FeedPresenter's own error handler field is written.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract.FeedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedPresenterFactory implements Factory<FeedPresenter> {
  private final Provider<FeedContract.Model> modelProvider;

  /**
   * Holds a FeedContract.Presenter provider; its value is passed as the constructor's second
   * argument, which newInstance names rootView.
   */
  private final Provider<FeedContract.Presenter> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedPresenterFactory(
      Provider<FeedContract.Model> modelProvider,
      Provider<FeedContract.Presenter> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FeedPresenterFactory create(
      Provider<FeedContract.Model> modelProvider,
      Provider<FeedContract.Presenter> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call makes a new presenter and reads each provider exactly once, so the error handler
   * comes from a single get() call here.
   */
  public static FeedPresenter provideInstance(
      Provider<FeedContract.Model> modelProvider,
      Provider<FeedContract.Presenter> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields are set only after construction, so FeedPresenter's constructor sees them unset.
    FeedPresenter instance = new FeedPresenter(modelProvider.get(), viewProvider.get());
    FeedPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips all three setters, leaving errorHandler, application and appManager null.
   */
  public static FeedPresenter newInstance(FeedContract.Model model,
      FeedContract.Presenter rootView) {
    return new FeedPresenter(model, rootView);
  }
}
