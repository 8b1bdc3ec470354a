/*
 * Fills the three field-injected dependencies of ShanHuDialogPresenter. injectMembers reads each
 * provider once and passes the value to a static setter, which writes the presenter's
 * package-private field directly. The factory calls these same static setters, so both paths set
 * the fields the same way.
 */
package com.bradabex.hongbao.module.dialog.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShanHuDialogPresenterMembersInjector
    implements MembersInjector<ShanHuDialogPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only the providers are kept. Values are fetched on each injectMembers call, so two calls can
   * give different instances if the providers do.
   */
  public ShanHuDialogPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShanHuDialogPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShanHuDialogPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each setter writes a single field, so the order errorHandler, application, appManager has no
   * effect on the result.
   */
  @Override
  public void injectMembers(ShanHuDialogPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes work because the presenter's fields have package access and this class is
   * in the same package.
   */
  public static void injectErrorHandler(
      ShanHuDialogPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShanHuDialogPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShanHuDialogPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
