/*
 * Fills in the error handler, application and app manager of an already built
 * SearchResultPresenter. Three providers are stored at construction. injectMembers reads each once
 * and passes the value to a static method that assigns the matching presenter field.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenter_MembersInjector implements MembersInjector<SearchResultPresenter> {
  /**
   * Despite the M prefix, the target field is SearchResultPresenter.errorHandler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchResultPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    // The order is error handler, application, app manager; a second call fetches new values and
    // overwrites the earlier ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector<SearchResultPresenter>, with the same effect as
   * the constructor.
   */
  public static MembersInjector<SearchResultPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchResultPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The assignment reaches into the presenter directly, so its errorHandler field has to stay
   * visible within this package.
   */
  public static void injectMErrorHandler(SearchResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchResultPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The value is stored as given, without a null check.
   */
  public static void injectMAppManager(SearchResultPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
