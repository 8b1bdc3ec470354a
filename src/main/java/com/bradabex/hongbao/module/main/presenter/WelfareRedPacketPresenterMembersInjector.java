/*
 * Injects four dependencies into an already constructed WelfareRedPacketPresenter: an error
 * handler, Application, AppManager and CodeModel. injectMembers reads each of the four stored
 * providers once and passes the results to the static setters. Those setters assign the
 * presenter's fields directly. WelfareRedPacketPresenterFactory calls the same setters right after
 * construction, so the two paths write identical fields in the same order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelfareRedPacketPresenterMembersInjector implements MembersInjector<WelfareRedPacketPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Holds a fourth provider, for CodeModel, beside the error handler, Application and AppManager
   * ones.
   */
  public WelfareRedPacketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WelfareRedPacketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WelfareRedPacketPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Repeated calls replace all four fields with new provider results; nothing checks whether a
   * field was already set.
   */
  @Override
  public void injectMembers(WelfareRedPacketPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setCodeModel(instance, codeModelProvider.get());
  }

  public static void setErrorHandler(
      WelfareRedPacketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(WelfareRedPacketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(WelfareRedPacketPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes codeModel directly, so the field must stay visible within this package; renaming it
   * needs a matching change here.
   */
  public static void setCodeModel(WelfareRedPacketPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
