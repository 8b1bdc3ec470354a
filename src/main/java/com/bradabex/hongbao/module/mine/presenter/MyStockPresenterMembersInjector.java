/*
 * Sets the injected fields of a MyStockPresenter after construction. injectMembers reads four
 * providers: the error handler goes both to BaseListPresenterMembersInjector and to this class's
 * errorHandler setter, then Application, AppManager and CodeModel follow. MyStockPresenterFactory
 * calls the same static setters, so the order of field writes matches on both paths.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStockPresenterMembersInjector implements MembersInjector<MyStockPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public MyStockPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<MyStockPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new MyStockPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Reads every provider anew on each call. The error handler provider is read twice here, once
   * for each of the two error handler fields.
   */
  @Override
  public void injectMembers(MyStockPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
    // Runs last, so the codeModel field stays unset if any earlier provider call throws.
    setCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Assigns MyStockPresenter.errorHandler directly; that field must remain accessible within this
   * package.
   */
  public static void setErrorHandler(MyStockPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MyStockPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(MyStockPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Direct write of the CodeModel; the value is stored without checks, null included.
   */
  public static void setCodeModel(MyStockPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
