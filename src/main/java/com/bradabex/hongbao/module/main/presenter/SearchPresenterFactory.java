/*
 * Creates SearchPresenter objects for injection. get() forwards the stored providers to
 * provideInstance. That method constructs the presenter with a HotSearchContract model and View2,
 * then sets the error handler, application and app manager through the static setters of
 * SearchPresenterMembersInjector. The factory keeps no state other than the five providers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.HotSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<HotSearchContract.Model> modelProvider;

  private final Provider<HotSearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just records the providers; their get() is not called until a presenter is requested.
   */
  public SearchPresenterFactory(
      Provider<HotSearchContract.Model> modelProvider, 
      Provider<HotSearchContract.View2> viewProvider, 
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
  public SearchPresenter get() {
    // Builds a new SearchPresenter on each call, so a caller wanting one shared instance has to
    // keep it.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchPresenterFactory create(
      Provider<HotSearchContract.Model> modelProvider, 
      Provider<HotSearchContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SearchPresenter provideInstance(
      Provider<HotSearchContract.Model> modelProvider, 
      Provider<HotSearchContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // Construction comes first, with the model and view only; because the three setters run after
    // it, those fields are not yet assigned by this method while the constructor runs.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), viewProvider.get());
    SearchPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchPresenter newSearchPresenter(
      HotSearchContract.Model model, HotSearchContract.View2 view) {
    // Constructor-only path: the error handler, application and app manager are left unassigned
    // here.
    return new SearchPresenter(model, view);
  }
}
