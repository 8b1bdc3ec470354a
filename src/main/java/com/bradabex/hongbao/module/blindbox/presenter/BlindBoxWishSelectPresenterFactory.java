/*
 * Creates BlindBoxWishSelectPresenter objects from a BlindBoxDetailContract model and ListView.
 * After construction, provideInstance hands the error handler to
 * BaseListPresenterMembersInjector.injectErrorHandler. It then uses
 * BlindBoxWishSelectPresenterMembersInjector's static setters for the error handler, application
 * and app manager. get() passes the five stored providers to provideInstance, so the factory and
 * the static path build presenters the same way.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxWishSelectPresenterFactory implements Factory<BlindBoxWishSelectPresenter> {
  private final Provider<BlindBoxDetailContract.Model> modelProvider;

  /**
   * A ListView provider, paired with the base-list injection step in provideInstance.
   */
  private final Provider<BlindBoxDetailContract.ListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxWishSelectPresenterFactory(
      Provider<BlindBoxDetailContract.Model> modelProvider,
      Provider<BlindBoxDetailContract.ListView> viewProvider,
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
  public BlindBoxWishSelectPresenter get() {
    // Builds a fresh presenter on every call; nothing is retained between calls.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxWishSelectPresenterFactory create(
      Provider<BlindBoxDetailContract.Model> modelProvider,
      Provider<BlindBoxDetailContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxWishSelectPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxWishSelectPresenter provideInstance(
      Provider<BlindBoxDetailContract.Model> modelProvider,
      Provider<BlindBoxDetailContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only the model and view; every injected field below is still unset
    // while it runs.
    BlindBoxWishSelectPresenter instance = new BlindBoxWishSelectPresenter(modelProvider.get(), viewProvider.get());
    // The base-list setter runs before the presenter's own injectRxErrorHandler. Each reads
    // rxErrorHandlerProvider separately, so the two fields agree only if the provider returns the
    // same object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxWishSelectPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxWishSelectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The app manager is written last, into the field chosen by the static setter.
    BlindBoxWishSelectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BlindBoxWishSelectPresenter newBlindBoxWishSelectPresenter(BlindBoxDetailContract.Model model, BlindBoxDetailContract.ListView view) {
    // No field injection on this path: neither error handler setter nor the application or app
    // manager setter runs.
    return new BlindBoxWishSelectPresenter(model, view);
  }
}
