/*
 * Builds ScripInfoPresenter objects from a ResponseActionContract model and View2. It completes
 * them with an error handler, application and AppManager set through
 * ScripInfoPresenterMembersInjector's static methods. get() hands the five stored providers to
 * provideInstance, create wraps the constructor, and newInstance returns a presenter with only the
 * constructor arguments set.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScripInfoPresenterFactory implements Factory<ScripInfoPresenter> {
  private final Provider<ResponseActionContract.Model> modelProvider;

  private final Provider<ResponseActionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the AppManager source despite its name.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public ScripInfoPresenterFactory(Provider<ResponseActionContract.Model> modelProvider,
      Provider<ResponseActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ScripInfoPresenter get() {
    // Every call builds and returns a separate presenter.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static ScripInfoPresenterFactory create(
      Provider<ResponseActionContract.Model> modelProvider,
      Provider<ResponseActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ScripInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static ScripInfoPresenter provideInstance(
      Provider<ResponseActionContract.Model> modelProvider,
      Provider<ResponseActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    // If the model or view provider throws, no presenter is built and the three field providers
    // are never called.
    ScripInfoPresenter instance = new ScripInfoPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the presenter's constructor sees none of these
    // values.
    ScripInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScripInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ScripInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Suits a caller that already holds a model and view; the error handler, application and
   * AppManager must then be assigned by that caller.
   */
  public static ScripInfoPresenter newInstance(ResponseActionContract.Model model,
      ResponseActionContract.View2 view) {
    return new ScripInfoPresenter(model, view);
  }
}
