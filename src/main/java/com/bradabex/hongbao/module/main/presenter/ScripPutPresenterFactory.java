/*
 * Supplies ScripPutPresenter instances to Dagger from six providers. The constructor receives the
 * RewardAdContract model and view. The static setters of ScripPutPresenterMembersInjector then
 * fill the error handler, Application, AppManager and CodeModel fields, in that order. Each get()
 * returns a new presenter, and newInstance performs only the constructor step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScripPutPresenterFactory implements Factory<ScripPutPresenter> {
  private final Provider<RewardAdContract.Model> model;

  private final Provider<RewardAdContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The extra dependency compared with the five-provider factories here, resolved only once
   * provideInstance runs.
   */
  private final Provider<CodeModel> codeModelProvider;

  public ScripPutPresenterFactory(Provider<RewardAdContract.Model> model,
      Provider<RewardAdContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static ScripPutPresenterFactory create(Provider<RewardAdContract.Model> model,
      Provider<RewardAdContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    return new ScripPutPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * Each call resolves all six providers exactly once: two for the constructor and four for the
   * field setters.
   */
  public static ScripPutPresenter provideInstance(Provider<RewardAdContract.Model> model,
      Provider<RewardAdContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    // The presenter has to exist before the four setters below can fill it.
    ScripPutPresenter instance = new ScripPutPresenter(model.get(), view.get());
    ScripPutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScripPutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager value from imageLoaderProvider is handed to the setter named
    // injectAppManager.
    ScripPutPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    // The CodeModel is set last, so nothing in the constructor can see an injected CodeModel.
    ScripPutPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Builds with the model and view only; the error handler, Application, AppManager and CodeModel
   * stay unset by injection.
   */
  public static ScripPutPresenter newInstance(RewardAdContract.Model model,
      RewardAdContract.View2 view) {
    return new ScripPutPresenter(model, view);
  }

  /**
   * Passes all six stored providers straight through and caches nothing, so every request builds a
   * separate presenter.
   */
  @Override
  public ScripPutPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }
}
