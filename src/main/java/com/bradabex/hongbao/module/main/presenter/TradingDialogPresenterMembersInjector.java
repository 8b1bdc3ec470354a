package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Besides the usual handler, application and app manager, this one also supplies a CodeModel to
 * TradingDialogPresenter through a field.
 */
public final class TradingDialogPresenterMembersInjector implements g_2<TradingDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<f_2> mAppManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public TradingDialogPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<f_2> mAppManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static g_2<TradingDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<f_2> mAppManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new TradingDialogPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, codeModelProvider);
  }

  /**
   * codeModel is set last, so if an earlier provider throws, it is still unassigned. Each call
   * pulls a new value from every provider.
   */
  @Override
  public void a(TradingDialogPresenter instance) {
    injectRxErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectRxErrorHandler(TradingDialogPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TradingDialogPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(TradingDialogPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Can be called on its own by code that builds the presenter itself. Such code must call this
   * too, or codeModel stays unset.
   */
  public static void injectCodeModel(TradingDialogPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
