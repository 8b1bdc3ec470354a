/*
 * Builds BlindBoxServicePresenter objects for Dagger. The BlindBoxReviewContract model and View2
 * are passed to the constructor. Then the RxErrorHandler, Application and AppManager are set
 * through BlindBoxServicePresenterMembersInjector's static setters, which write mErrorHandler,
 * mApplication and mAppManager. get() runs provideInstance each time, so every call constructs and
 * injects a new presenter from fresh provider lookups.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxReviewContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxServicePresenterFactory implements Factory<BlindBoxServicePresenter> {
  private final Provider<BlindBoxReviewContract.Model> model;

  private final Provider<BlindBoxReviewContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the five providers. No provider is asked for a value until get().
   */
  public BlindBoxServicePresenterFactory(
      Provider<BlindBoxReviewContract.Model> model,
      Provider<BlindBoxReviewContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxServicePresenterFactory create(
      Provider<BlindBoxReviewContract.Model> model,
      Provider<BlindBoxReviewContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxServicePresenterFactory(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxServicePresenter provideInstance(
      Provider<BlindBoxReviewContract.Model> model,
      Provider<BlindBoxReviewContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first, model then view, since the presenter needs them to
    // exist.
    BlindBoxServicePresenter instance =
        new BlindBoxServicePresenter(model.get(), view.get());
    // The setters need the created instance, so injection follows construction. No base-list
    // setter is involved for this presenter.
    BlindBoxServicePresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxServicePresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxServicePresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with none of the three fields set from providers. The caller must apply
   * BlindBoxServicePresenterMembersInjector separately.
   */
  public static BlindBoxServicePresenter newInstance(BlindBoxReviewContract.Model model,
      BlindBoxReviewContract.View2 view) {
    return new BlindBoxServicePresenter(model, view);
  }

  /**
   * No instance is reused: each call creates a new presenter.
   */
  @Override
  public BlindBoxServicePresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
