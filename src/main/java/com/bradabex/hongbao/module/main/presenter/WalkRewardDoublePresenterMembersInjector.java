package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects four fields into an existing WalkRewardDoublePresenter; no base-class setter is called.
 */
public final class WalkRewardDoublePresenterMembersInjector
    implements g_2<WalkRewardDoublePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  private final Provider<CodeModel> codeModelProvider;

  public WalkRewardDoublePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static g_2<WalkRewardDoublePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new WalkRewardDoublePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * The order of these four writes does not matter, since each setter touches a separate field and
   * reads no other.
   */
  @Override
  public void a(WalkRewardDoublePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(WalkRewardDoublePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalkRewardDoublePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value ends up in appManager.
   */
  public static void injectImageLoader(WalkRewardDoublePresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * codeModel arrives by field injection, so it is unset while the presenter's constructor runs.
   */
  public static void injectCodeModel(WalkRewardDoublePresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
