/*
 * Sets the error handler, application and app manager of an existing SearchVideoPresenter. The
 * three providers are captured at construction. injectMembers asks each for a value and passes it
 * to a public static setter that writes the presenter field directly, so the same setters can also
 * be called without an injector instance.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchVideoPresenterMembersInjector implements MembersInjector<SearchVideoPresenter> {
  /**
   * Held as a provider rather than a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchVideoPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchVideoPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchVideoPresenter instance) {
    // Values are fetched at injection time, so injecting the same presenter twice may assign
    // different objects if the providers are not scoped.
    injectRxErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectRxErrorHandler(SearchVideoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assigns the field directly, so the presenter's errorHandler must be at least
    // package-visible.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchVideoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SearchVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
