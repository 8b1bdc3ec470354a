/*
 * Performs field injection on an existing KsVideoPresenter. injectMembers resolves the
 * RxErrorHandler, Application and AppManager providers once each. It writes them into the
 * m-prefixed fields through static setters, which KsVideoPresenterFactory also calls directly
 * after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KsVideoPresenterMembersInjector implements MembersInjector<KsVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public KsVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<KsVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new KsVideoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Providers are asked again on each invocation, so a second injection overwrites the fields with
   * fresh provider results.
   */
  @Override
  public void injectMembers(KsVideoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which requires mErrorHandler (and likewise mApplication and
   * mAppManager) to remain visible within this package. Null is accepted and stored.
   */
  public static void injectErrorHandler(KsVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(KsVideoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(KsVideoPresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
