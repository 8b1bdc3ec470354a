package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * KsVideoPresenterFactory uses these static setters directly on freshly built presenters.
 */
public final class KsVideoPresenterMembersInjector implements g_2<KsVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  public KsVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static g_2<KsVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider) {
    return new KsVideoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * There are no null checks, so null values from the providers are written into the fields as
   * they are.
   */
  @Override
  public void a(KsVideoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These setters assign fields directly, so errorHandler, application and appManager must stay
   * visible to this package.
   */
  public static void injectErrorHandler(KsVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(KsVideoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value is kept in appManager, not imageLoader.
   */
  public static void injectImageLoader(KsVideoPresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
