/*
 * Injects three fields into an already constructed ScripInfoPresenter. injectMembers takes one
 * value each from the RxErrorHandler, Application and AppManager providers and stores it through a
 * matching static setter. Those setters are public and static, so construction code can call them
 * directly without an injector instance.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScripInfoPresenterMembersInjector
    implements MembersInjector<ScripInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ScripInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ScripInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ScripInfoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Each call resolves the three providers again, so injecting a presenter a second time
   * overwrites its fields with the new results.
   */
  @Override
  public void injectMembers(ScripInfoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct writes from this same-package class require errorHandler, application and appManager to
   * remain non-private. Null values pass through unchecked.
   */
  public static void injectErrorHandler(ScripInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScripInfoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The imageLoader argument is an AppManager and is stored in the appManager field.
   */
  public static void injectImageLoader(ScripInfoPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
