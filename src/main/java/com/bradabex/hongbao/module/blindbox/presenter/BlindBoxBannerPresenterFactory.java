/*
 * Builds BlindBoxBannerPresenter objects for Dagger from five providers. The
 * BlindBoxHistoryContract model and View2 are passed to the presenter's constructor. The
 * RxErrorHandler, Application and AppManager are then written into its fields through
 * BlindBoxBannerPresenterMembersInjector's static setters. get() delegates to provideInstance, so
 * each call constructs a new presenter and asks every provider again.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxHistoryContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxBannerPresenterFactory implements Factory<BlindBoxBannerPresenter> {
  private final Provider<BlindBoxHistoryContract.Model> model;

  private final Provider<BlindBoxHistoryContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No provider's get() is called until this factory's get() runs.
   */
  public BlindBoxBannerPresenterFactory(
      Provider<BlindBoxHistoryContract.Model> model,
      Provider<BlindBoxHistoryContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxBannerPresenterFactory create(
      Provider<BlindBoxHistoryContract.Model> model,
      Provider<BlindBoxHistoryContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxBannerPresenterFactory(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxBannerPresenter provideInstance(
      Provider<BlindBoxHistoryContract.Model> model,
      Provider<BlindBoxHistoryContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view must exist before the object does, so they go through the constructor rather
    // than field setters. Java evaluates the arguments left to right, so the model provider is
    // asked first.
    BlindBoxBannerPresenter instance =
        new BlindBoxBannerPresenter(model.get(), view.get());
    // Field injection has to follow construction because the setters write into an existing
    // instance. Until these three calls return, the presenter's errorHandler, application and
    // imageLoader are not yet set from the providers.
    BlindBoxBannerPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxBannerPresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxBannerPresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Uses already-resolved values and skips field injection entirely. A caller using this must
   * apply BlindBoxBannerPresenterMembersInjector itself, or the three fields are never set from
   * providers.
   */
  public static BlindBoxBannerPresenter newInstance(
      BlindBoxHistoryContract.Model model, BlindBoxHistoryContract.View2 view) {
    return new BlindBoxBannerPresenter(model, view);
  }

  /**
   * Nothing is cached, so two calls never return the same presenter.
   */
  @Override
  public BlindBoxBannerPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
