package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.jess.arms.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchSitePresenter per get(). No instance is cached here.
 */
public final class SearchSitePresenter_Factory implements Factory<SearchSitePresenter> {
  private final Provider<GambitSearchContract.Model> modelProvider;

  private final Provider<GambitSearchContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public SearchSitePresenter_Factory(Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchSitePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchSitePresenter_Factory create(
      Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    return new SearchSitePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchSitePresenter provideInstance(
      Provider<GambitSearchContract.Model> modelProvider,
      Provider<GambitSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    // The model and view providers are read first. The three fields below are set only after the
    // constructor returns.
    SearchSitePresenter instance = new SearchSitePresenter(modelProvider.get(), rootViewProvider.get());
    // These static methods belong to SearchSitePresenter_MembersInjector, so a renamed method
    // there breaks this call.
    SearchSitePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchSitePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchSitePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields injected. The error handler, application and app manager
   * remain unset.
   */
  public static SearchSitePresenter newInstance(GambitSearchContract.Model model,
      GambitSearchContract.View2 view) {
    return new SearchSitePresenter(model, view);
  }
}
