/*
 * Creates BlindBoxEventExtractResultPresenter objects wired to the BlindBoxShareContract model and
 * View2 view. provideInstance first builds the presenter through its two-argument constructor. It
 * then writes the error handler, application and app manager through
 * BlindBoxEventExtractResultPresenterMembersInjector's static setters. get() delegates to
 * provideInstance with the five stored providers, and create is a static shortcut to the
 * constructor. newBlindBoxEventExtractResultPresenter skips the field step entirely.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxShareContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventExtractResultPresenterFactory implements Factory<BlindBoxEventExtractResultPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field setters after
   * construction.
   */
  private final Provider<BlindBoxShareContract.Model> modelProvider;

  private final Provider<BlindBoxShareContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventExtractResultPresenterFactory(
      Provider<BlindBoxShareContract.Model> modelProvider,
      Provider<BlindBoxShareContract.View2> viewProvider,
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
  public BlindBoxEventExtractResultPresenter get() {
    // Each call yields a fresh presenter, because provideInstance always runs new and keeps no
    // instance.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventExtractResultPresenterFactory create(
      Provider<BlindBoxShareContract.Model> modelProvider,
      Provider<BlindBoxShareContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxEventExtractResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventExtractResultPresenter provideInstance(
      Provider<BlindBoxShareContract.Model> modelProvider,
      Provider<BlindBoxShareContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are fetched before any field is set, so a provider that fails here stops
    // the build before any injection happens.
    BlindBoxEventExtractResultPresenter instance = new BlindBoxEventExtractResultPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order: error handler, application, app manager. Each reads its
    // provider separately at this point.
    BlindBoxEventExtractResultPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxEventExtractResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager ends up in the presenter's imageLoader field through this setter.
    BlindBoxEventExtractResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BlindBoxEventExtractResultPresenter newBlindBoxEventExtractResultPresenter(BlindBoxShareContract.Model model, BlindBoxShareContract.View2 view) {
    // Only the constructor runs, so callers using this path must set the three injected fields
    // themselves if the presenter needs them.
    return new BlindBoxEventExtractResultPresenter(model, view);
  }
}
