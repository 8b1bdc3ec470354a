/*
 * Assigns four dependencies to an existing InviteSucDialogPresenter: error handler, application,
 * AppManager and CodeModel. injectMembers reads each provider once and hands the value to a static
 * setter. InviteSucDialogPresenterFactory uses the same setters right after construction, so the
 * field names written here serve both routes.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteSucDialogPresenterMembersInjector implements MembersInjector<InviteSucDialogPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The one dependency here beyond the error handler, application and AppManager.
   */
  private final Provider<CodeModel> codeModelProvider;

  public InviteSucDialogPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<InviteSucDialogPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider, Provider<CodeModel> codeModelProvider) {
    return new InviteSucDialogPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(InviteSucDialogPresenter instance) {
    // The four reads happen in this order on every call, and a provider that throws leaves the
    // later fields untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Writes to mErrorHandler, so the presenter must declare that field with at least package
   * visibility.
   */
  public static void injectErrorHandler(InviteSucDialogPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(InviteSucDialogPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The AppManager parameter is called imageLoader, but the target field is mAppManager.
   */
  public static void injectImageLoader(InviteSucDialogPresenter instance, AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectCodeModel(InviteSucDialogPresenter instance, CodeModel codeModel) {
    instance.mCodeModel = codeModel;
  }
}
