package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing SplashPresenter: error handler, application, f_2 value and
 * codeModel.
 */
public final class SplashPresenterMembersInjector implements g_2<SplashPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  private final Provider<CodeModel> codeModelProvider;

  public SplashPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static g_2<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new SplashPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * The four writes do not depend on each other. Their order only decides which provider is asked
   * first. If one provider throws, the fields before it are already set and the later ones keep
   * their old values.
   */
  @Override
  public void a(SplashPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Each setter overwrites its field with the argument, including null.
   */
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * codeModel is assigned only here and in a(). Nothing else in this class touches it.
   */
  public static void injectCodeModel(SplashPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
