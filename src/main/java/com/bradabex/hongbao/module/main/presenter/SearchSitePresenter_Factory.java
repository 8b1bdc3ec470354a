/*
 * Makes SearchSitePresenter objects for Dagger from a search model and view plus three app-level
 * objects. get() sends the stored providers to provideInstance. That method builds the presenter
 * with the model and view, then passes the error handler, application and app manager to
 * SearchSitePresenterInjector. create() matches the constructor, and newInstance() returns a
 * presenter that has only been constructed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchSitePresenter_Factory implements Factory<SearchSitePresenter> {
  /**
   * The model and view providers are consumed by the constructor, and the other three after it.
   */
  private final Provider<GambitSearchContract.Model> modelProvider;

  private final Provider<GambitSearchContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchSitePresenter_Factory(Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call yields a new presenter; whether model, view or handler are shared depends only on
   * the providers.
   */
  @Override
  public SearchSitePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchSitePresenter_Factory create(
      Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new SearchSitePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchSitePresenter provideInstance(
      Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Construction precedes the three hand-offs, so the constructor cannot depend on those values.
    SearchSitePresenter instance = new SearchSitePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider gets exactly one get() call here, and its result is passed on unchecked.
    SearchSitePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchSitePresenterInjector.injectApplication(instance, applicationProvider.get());
    SearchSitePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * SearchSitePresenterInjector is not called, so none of the three later values reach the
   * presenter.
   */
  public static SearchSitePresenter newInstance(GambitSearchContract.Model model,
      GambitSearchContract.View2 view) {
    return new SearchSitePresenter(model, view);
  }
}
