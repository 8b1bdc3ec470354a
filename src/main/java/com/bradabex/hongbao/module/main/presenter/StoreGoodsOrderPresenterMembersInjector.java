/*
 * Injects fields into an already constructed StoreGoodsOrderPresenter. It first sets the error
 * handler through BaseListPresenterMembersInjector, then this type's own errorHandler, then the
 * Application and AppManager. The three stored providers supply the values, and the error handler
 * provider is queried twice per injection.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreGoodsOrderPresenterMembersInjector
    implements MembersInjector<StoreGoodsOrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public StoreGoodsOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StoreGoodsOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new StoreGoodsOrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Four provider lookups per call: two for the error handler, one for the Application, one for
   * the AppManager.
   */
  @Override
  public void injectMembers(StoreGoodsOrderPresenter instance) {
    // The base list setter runs before this class's own errorHandler setter. Each receives its own
    // get() result, which is the same object only if the provider returns one.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field assignment from this package requires errorHandler, application and appManager to
   * stay non-private. Null is stored as given.
   */
  public static void injectErrorHandler(StoreGoodsOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StoreGoodsOrderPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager parameter, named imageLoader, is written to the appManager field.
   */
  public static void injectImageLoader(StoreGoodsOrderPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
