package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing WelfareRedPacketPresenter. Unlike the Store and ProfileMain
 * injectors, there is no base list error handler step.
 */
public final class WelfareRedPacketPresenterMembersInjector implements g_2<WelfareRedPacketPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public WelfareRedPacketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static g_2<WelfareRedPacketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WelfareRedPacketPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Each provider is called once per injection, in the order error handler, application,
   * appManager, codeModel.
   */
  @Override
  public void a(WelfareRedPacketPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
    setCodeModel(instance, codeModelProvider.get());
  }

  /**
   * These static setters are also called directly by WelfareRedPacketPresenterFactory after
   * construction.
   */
  public static void setErrorHandler(
      WelfareRedPacketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(WelfareRedPacketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(WelfareRedPacketPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Assigns the provided CodeModel as it is given, with no null check.
   */
  public static void setCodeModel(WelfareRedPacketPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
