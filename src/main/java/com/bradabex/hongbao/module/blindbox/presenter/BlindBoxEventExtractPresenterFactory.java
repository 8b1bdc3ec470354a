/*
 * Builds BlindBoxEventExtractPresenter objects from five providers. The model and view go into the
 * constructor. The error handler, application and app manager are then set as fields through the
 * static setters of BlindBoxEventExtractPresenterMembersInjector. get() hands its stored providers
 * to the static provideInstance, so the factory instance and the static path always build
 * presenters the same way. create only wraps the providers, and newBlindBoxEventExtractPresenter
 * runs the constructor alone.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxTaskContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventExtractPresenterFactory implements Factory<BlindBoxEventExtractPresenter> {
  /**
   * No provider is queried when the factory is built; each is read only inside provideInstance,
   * once per presenter created.
   */
  private final Provider<BlindBoxTaskContract.Model> modelProvider;

  private final Provider<BlindBoxTaskContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventExtractPresenterFactory(
      Provider<BlindBoxTaskContract.Model> modelProvider,
      Provider<BlindBoxTaskContract.View2> viewProvider,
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
  public BlindBoxEventExtractPresenter get() {
    // Returns a new presenter on every call; nothing is cached here, so two calls give two
    // distinct presenters.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventExtractPresenterFactory create(
      Provider<BlindBoxTaskContract.Model> modelProvider,
      Provider<BlindBoxTaskContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxEventExtractPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventExtractPresenter provideInstance(
      Provider<BlindBoxTaskContract.Model> modelProvider,
      Provider<BlindBoxTaskContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first. The three fields below are written only after the
    // constructor returns, so the presenter's constructor must not depend on them.
    BlindBoxEventExtractPresenter instance = new BlindBoxEventExtractPresenter(modelProvider.get(), viewProvider.get());
    // Each setter gets its own get() result. Presenters share one object only if the provider
    // returns the same one each time.
    BlindBoxEventExtractPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxEventExtractPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxEventExtractPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Runs the constructor only; the error handler, application and app manager fields are left
   * unset by this path.
   */
  public static BlindBoxEventExtractPresenter newBlindBoxEventExtractPresenter(BlindBoxTaskContract.Model model, BlindBoxTaskContract.View2 view) {
    return new BlindBoxEventExtractPresenter(model, view);
  }
}
