package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets three fields on a RegressPresenter that already exists. It never constructs one.
 */
public final class RegressPresenterMembersInjector implements g_2<RegressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  public RegressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static g_2<RegressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider) {
    return new RegressPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * All three providers are read on every call. Calling this again overwrites the fields with
   * whatever the providers return now.
   */
  @Override
  public void a(RegressPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A plain assignment with no null check. A null argument is stored as is.
   */
  public static void injectErrorHandler(RegressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegressPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
