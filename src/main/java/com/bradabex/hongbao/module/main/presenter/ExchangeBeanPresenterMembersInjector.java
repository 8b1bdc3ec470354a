/*
 * Sets the error handler, application and AppManager fields on an ExchangeBeanPresenter that
 * already exists. injectMembers pulls one value from each provider and routes it through the
 * static setters. ExchangeBeanPresenterFactory calls those same setters directly after
 * construction, so a change to a setter affects both paths.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeBeanPresenterMembersInjector implements MembersInjector<ExchangeBeanPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ExchangeBeanPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExchangeBeanPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ExchangeBeanPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ExchangeBeanPresenter instance) {
    // The providers are read in this order on each call, and the injector itself caches nothing.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(ExchangeBeanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExchangeBeanPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value arrives as imageLoader but is stored in the presenter's appManager field, which must
   * stay visible to this package.
   */
  public static void injectImageLoader(ExchangeBeanPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
