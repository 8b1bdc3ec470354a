/*
 * Performs field injection for an already built OthersHomepagePresenter. This covers the error
 * handler reached through BaseListPresenterMembersInjector, then this type's own error handler,
 * the Application, the AppManager and a CodeModel. Each value comes from one of four stored
 * providers. The error handler provider is queried twice per injection, once for each error
 * handler setter. The static setters can also be called one by one by code that builds the
 * presenter itself.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OthersHomepagePresenterMembersInjector
    implements MembersInjector<OthersHomepagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The fourth dependency, absent from the three-field injectors, is written into mCodeModel.
   */
  private final Provider<CodeModel> codeModelProvider;

  public OthersHomepagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<OthersHomepagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new OthersHomepagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  /**
   * Each call makes five provider lookups: two for the error handler, then one each for
   * Application, AppManager and CodeModel.
   */
  @Override
  public void injectMembers(OthersHomepagePresenter instance) {
    // The BaseListPresenterMembersInjector setter runs first; the errorHandler setter of this
    // class runs right after with a second value from the same provider.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // If the provider returns a new object per get(), the two error handler setters receive
    // different instances.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(OthersHomepagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The Application is stored in mApplication and the AppManager in mAppManager. Direct assignment
   * means these fields must stay accessible from this package.
   */
  public static void injectApplication(OthersHomepagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(OthersHomepagePresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * Stores the CodeModel as given, including null, with no validation.
   */
  public static void injectCodeModel(OthersHomepagePresenter instance, CodeModel codeModel) {
    instance.mCodeModel = codeModel;
  }
}
