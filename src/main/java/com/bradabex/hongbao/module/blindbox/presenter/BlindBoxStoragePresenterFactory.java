/*
 * Builds BlindBoxStoragePresenter objects for Dagger. The BlindBoxSettingsContract model and View2
 * are passed to the constructor. The RxErrorHandler, Application and AppManager are then handed to
 * BlindBoxStoragePresenterMembersInjector's static methods. Here the error-handler setter is named
 * injectRxErrorHandler, unlike the injectErrorHandler used by the other presenters. get()
 * delegates to provideInstance, so every call creates and injects a new presenter from fresh
 * provider lookups.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSettingsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxStoragePresenterFactory implements Factory<BlindBoxStoragePresenter> {
  private final Provider<BlindBoxSettingsContract.Model> model;

  private final Provider<BlindBoxSettingsContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the five providers. None is resolved until get() runs.
   */
  public BlindBoxStoragePresenterFactory(
      Provider<BlindBoxSettingsContract.Model> model,
      Provider<BlindBoxSettingsContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxStoragePresenterFactory create(
      Provider<BlindBoxSettingsContract.Model> model,
      Provider<BlindBoxSettingsContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxStoragePresenterFactory(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxStoragePresenter provideInstance(
      Provider<BlindBoxSettingsContract.Model> model,
      Provider<BlindBoxSettingsContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first, in that order, because the constructor needs both.
    BlindBoxStoragePresenter instance =
        new BlindBoxStoragePresenter(model.get(), view.get());
    // Field setters run only after construction since they take the created instance. No base-list
    // setter is called for this presenter.
    BlindBoxStoragePresenterMembersInjector.injectRxErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxStoragePresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxStoragePresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips the three setter calls. Callers must inject the error handler, application and app
   * manager themselves.
   */
  public static BlindBoxStoragePresenter newInstance(
      BlindBoxSettingsContract.Model model, BlindBoxSettingsContract.View2 view) {
    return new BlindBoxStoragePresenter(model, view);
  }

  /**
   * Each call yields a different presenter. No instance is kept between calls.
   */
  @Override
  public BlindBoxStoragePresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
