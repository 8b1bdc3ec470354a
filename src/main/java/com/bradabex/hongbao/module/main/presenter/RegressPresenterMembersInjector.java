/*
 * Supplies an error handler, application and AppManager to a RegressPresenter after it exists,
 * through Dagger's MembersInjector interface. injectMembers takes one value from each provider and
 * passes it to a static setter. Each setter writes one field directly, so those fields must remain
 * visible within this package.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegressPresenterMembersInjector implements MembersInjector<RegressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public RegressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RegressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new RegressPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(RegressPresenter instance) {
    // Values are read fresh from the providers on each call, in the order error handler,
    // application, AppManager.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The target field is rxErrorHandler, not errorHandler.
   */
  public static void injectErrorHandler(RegressPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(RegressPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The imageLoader argument is stored in appManager.
   */
  public static void injectImageLoader(RegressPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
