/*
 * Completes an already built WalkRewardDoublePresenter by storing four dependencies: an
 * RxErrorHandler, the Application, an AppManager and a CodeModel. injectMembers resolves one value
 * from each of its four providers, in that order, and passes each to a static setter. The setters
 * are public and static, so code that constructs the presenter itself can call them individually.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkRewardDoublePresenterMembersInjector
    implements MembersInjector<WalkRewardDoublePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The dependency that sets this injector apart from the three-field ones; it is written to the
   * codeModel field last.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WalkRewardDoublePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WalkRewardDoublePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new WalkRewardDoublePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * Four provider lookups per call. Calling it again on the same presenter replaces all four
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(WalkRewardDoublePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * The setters write the fields directly from this same-package class, so errorHandler,
   * application, appManager and codeModel must not become private.
   */
  public static void injectErrorHandler(WalkRewardDoublePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalkRewardDoublePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager, passed as imageLoader, goes into the appManager field.
   */
  public static void injectImageLoader(WalkRewardDoublePresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  /**
   * No validation: a null CodeModel is stored as is.
   */
  public static void injectCodeModel(WalkRewardDoublePresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
