/*
 * Injects dependencies into an existing SearchGambitPresenter, which also carries an error handler
 * field from its list base class. injectMembers passes one error handler to
 * BaseListPresenterMembersInjector.injectErrorHandler for that base field. It then uses the static
 * setters here for SearchGambitPresenter's own errorHandler, application and appManager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchGambitPresenterMembersInjector implements MembersInjector<SearchGambitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchGambitPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SearchGambitPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchGambitPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * errorHandlerProvider.get() runs twice, once for the base list field and once for
   * SearchGambitPresenter.errorHandler. The two match only if the provider returns one shared object.
   */
  @Override
  public void injectMembers(SearchGambitPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Touches only SearchGambitPresenter.errorHandler. A caller using this setter alone leaves the
   * base list field unwritten, which injectMembers avoids by also calling the base injector.
   */
  public static void setErrorHandler(
      SearchGambitPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SearchGambitPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter is named imageLoader but is stored in the appManager field; only its AppManager
   * type matters to callers.
   */
  public static void setAppManager(SearchGambitPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
