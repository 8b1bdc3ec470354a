/*
 * Completes an existing SplashPresenter by assigning its error handler, application, AppManager
 * and CodeModel. injectMembers reads each of the four providers once per call and routes the
 * values through static setters. The setters write directly into the presenter's m-prefixed
 * fields, so those fields need package visibility, and renaming one means changing its setter
 * here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * Source of the CodeModel that ends up in mCodeModel.
   */
  private final Provider<CodeModel> codeModelProvider;

  public SplashPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new SplashPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The order is fixed; if a provider throws, the fields after it keep whatever values they had
    // before.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * imageLoader is only the parameter name; the AppManager ends up in mAppManager.
   */
  public static void injectImageLoader(SplashPresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * Sets mCodeModel, the last of the four dependencies written during injectMembers.
   */
  public static void injectCodeModel(SplashPresenter instance, CodeModel codeModel) {
    instance.mCodeModel = codeModel;
  }
}
