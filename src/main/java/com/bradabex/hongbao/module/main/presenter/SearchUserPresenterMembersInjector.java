/*
 * Fills the error handler, Application and AppManager fields of an existing SearchUserPresenter.
 * injectMembers resolves each stored provider and calls the matching static setter. The AppManager
 * value goes through the setter named injectImageLoader.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserPresenterMembersInjector implements MembersInjector<SearchUserPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchUserPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector instance on every call. No instance is cached.
   */
  public static MembersInjector<SearchUserPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchUserPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);}

  /**
   * Resolves the error handler, then the application, then the app manager. An exception from a
   * provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(SearchUserPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SearchUserPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchUserPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Despite the method and parameter names, the value stored here is an AppManager, and it is
   * written into the appManager field.
   */
  public static void injectImageLoader(SearchUserPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
