/*
 * Builds SearchGambitPresenter objects whose model and view come from GambitListContract. get()
 * forwards its stored providers to newPresenter, which constructs the presenter and gives an error
 * handler to BaseListPresenterMembersInjector. It then calls
 * SearchGambitPresenterMembersInjector's setErrorHandler, setApplication and setAppManager.
 * Nothing is cached, so every get() returns a new presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.GambitListContract.Model;
import com.bradabex.hongbao.contract2.GambitListContract.View2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchGambitPresenterFactory implements Factory<SearchGambitPresenter> {
  /**
   * Only stored here; each provider is asked for a value inside newPresenter.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchGambitPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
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
  public SearchGambitPresenter get() {
    // Uses the same construction path as the static newPresenter, so both produce presenters
    // injected the same way.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchGambitPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchGambitPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchGambitPresenter newPresenter(Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Left-to-right argument evaluation fetches the model before the view.
    SearchGambitPresenter result = new SearchGambitPresenter(modelProvider.get(), viewProvider.get());
    // The list base layer is injected before the search-specific setters run.
    BaseListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    // A second call to errorHandlerProvider; unless it is scoped, this handler may be a different
    // object from the one given to the base layer.
    SearchGambitPresenterMembersInjector.setErrorHandler(result, errorHandlerProvider.get());
    SearchGambitPresenterMembersInjector.setApplication(result, applicationProvider.get());
    SearchGambitPresenterMembersInjector.setAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Construction only: neither the base-layer setter nor the search setters are applied.
   */
  public static SearchGambitPresenter newInstance(Model model, View2 view) {
    return new SearchGambitPresenter(model, view);
  }
}
