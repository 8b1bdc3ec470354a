/*
 * Fills the error handler, application and app manager fields of an existing SearchSitePresenter.
 * injectMembers() reads one value from each stored provider and passes it to the matching static
 * setter. The setters write the presenter's fields directly, so those fields must stay visible
 * from this package.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchSitePresenterInjector implements MembersInjector<SearchSitePresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public SearchSitePresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  public static MembersInjector<SearchSitePresenter> create(
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new SearchSitePresenterInjector(errorHandler, application, appManager);
  }

  /**
   * Each provider is resolved again on every call, and the fields are written in a fixed order:
   * error handler, application, app manager.
   */
  @Override
  public void injectMembers(SearchSitePresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  public static void injectErrorHandler(SearchSitePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchSitePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SearchSitePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
