package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of an already constructed OthersHomepagePresenter; it never creates
 * the presenter.
 */
public final class OthersHomepagePresenterMembersInjector
    implements g_2<OthersHomepagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> imageLoaderProvider;

  private final Provider<CodeModel> codeModelProvider;

  public OthersHomepagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static g_2<OthersHomepagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new OthersHomepagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * errorHandlerProvider.get() is called twice, once for the base-class field and once for this
   * class's own. Unless that provider hands out a shared instance, the two fields may hold
   * different objects.
   */
  @Override
  public void a(OthersHomepagePresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Direct field writes require errorHandler, application, appManager and codeModel to be
   * non-private and visible from this package.
   */
  public static void injectErrorHandler(OthersHomepagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OthersHomepagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value is written to appManager; no field named imageLoader is touched.
   */
  public static void injectImageLoader(OthersHomepagePresenter instance, f_2 imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectCodeModel(OthersHomepagePresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
