/*
 * Builds SearchResultPresenter objects from a LoginContract model and View2. After construction,
 * each presenter is passed to static methods of SearchResultPresenter_MembersInjector together
 * with the error handler, application and app manager. get() routes through provideInstance with
 * the five stored providers, and nothing is cached between calls.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.LoginContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; none is called or checked here.
   */
  public SearchResultPresenterFactory(
      Provider<LoginContract.Model> modelProvider, 
      Provider<LoginContract.View2> viewProvider, 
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
  public SearchResultPresenter get() {
    // Each call produces a different SearchResultPresenter and pulls a new value from every
    // provider.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchResultPresenterFactory create(
      Provider<LoginContract.Model> modelProvider, 
      Provider<LoginContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new SearchResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider, 
      Provider<LoginContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view to match the constructor's parameter order, and
    // provider results are forwarded unchecked.
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), viewProvider.get());
    // Called only after construction, so the constructor cannot receive the error handler,
    // application or app manager from this method.
    SearchResultPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchResultPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    SearchResultPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructor only, without the three dependencies that the provideInstance path hands over.
   */
  public static SearchResultPresenter newSearchResultPresenter(
      LoginContract.Model model, LoginContract.View2 view) {
    return new SearchResultPresenter(model, view);
  }
}
