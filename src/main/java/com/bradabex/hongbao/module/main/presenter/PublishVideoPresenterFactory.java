/*
 * Builds PublishVideoPresenter instances from an IdiomSubmit model and view, then sets their error
 * handler, application and app manager. get() passes the five stored providers to provideInstance,
 * which constructs first and injects afterwards through PublishVideoPresenterMembersInjector's
 * static setters. Each call yields a new presenter. newInstance offers construction alone, for
 * callers that inject the fields themselves.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishVideoPresenterFactory implements Factory<PublishVideoPresenter> {
  /**
   * Resolved only when provideInstance runs, so a new model is created per presenter if the
   * provider is unscoped.
   */
  private final Provider<IdiomSubmit.IdiomSubmitModel> modelProvider;

  private final Provider<IdiomSubmit.IdiomSubmitView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishVideoPresenterFactory(Provider<IdiomSubmit.IdiomSubmitModel> modelProvider,
      Provider<IdiomSubmit.IdiomSubmitView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PublishVideoPresenterFactory create(Provider<IdiomSubmit.IdiomSubmitModel> modelProvider,
      Provider<IdiomSubmit.IdiomSubmitView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishVideoPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static PublishVideoPresenter provideInstance(Provider<IdiomSubmit.IdiomSubmitModel> modelProvider,
      Provider<IdiomSubmit.IdiomSubmitView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are constructor arguments; the other three dependencies are fields and are
    // not yet set while the constructor runs.
    PublishVideoPresenter instance = new PublishVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's injectErrorHandler setter, a different name from the
    // injectRxErrorHandler setters used by the other presenters here.
    PublishVideoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PublishVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The returned presenter lacks the three injected fields until a members injector is applied.
   */
  public static PublishVideoPresenter newInstance(IdiomSubmit.IdiomSubmitModel model, IdiomSubmit.IdiomSubmitView rootView) {
    return new PublishVideoPresenter(model, rootView);
  }

  @Override
  public PublishVideoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
