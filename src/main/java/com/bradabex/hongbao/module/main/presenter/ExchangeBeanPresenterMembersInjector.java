package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets three fields on an ExchangeBeanPresenter. ExchangeBeanPresenterFactory.provideInstance
 * calls the static setters here directly instead of going through a().
 */
public final class ExchangeBeanPresenterMembersInjector implements g_2<ExchangeBeanPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  public ExchangeBeanPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static g_2<ExchangeBeanPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider) {
    return new ExchangeBeanPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Reads each provider once per call and overwrites any values set before.
   */
  @Override
  public void a(ExchangeBeanPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * ExchangeBeanPresenterFactory calls this setter directly, so renaming it or changing its
   * signature breaks that factory.
   */
  public static void injectErrorHandler(ExchangeBeanPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExchangeBeanPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExchangeBeanPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
