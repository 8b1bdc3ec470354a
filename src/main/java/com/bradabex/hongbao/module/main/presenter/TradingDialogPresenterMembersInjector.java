/*
 * Sets four fields on an existing TradingDialogPresenter: an error handler, the application, an
 * AppManager and a CodeModel. The providers are captured at construction. injectMembers fetches
 * one value from each and hands it to the matching public static setter. The setters write the
 * presenter fields directly and can be called on their own.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingDialogPresenterMembersInjector implements MembersInjector<TradingDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the CodeModel injected as a field; it is the only dependency here beyond the three
   * shared with the other presenter injectors.
   */
  private final Provider<CodeModel> codeModelProvider;

  public TradingDialogPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<TradingDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new TradingDialogPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(TradingDialogPresenter instance) {
    injectRxErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
    // CodeModel is injected last; nothing in this class depends on the order of the four calls.
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectRxErrorHandler(TradingDialogPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TradingDialogPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradingDialogPresenter instance, AppManager appManager) {
    // The AppManager is stored in the presenter's imageLoader field, so that field's type must
    // accept an AppManager.
    instance.imageLoader = appManager;
  }

  public static void injectCodeModel(TradingDialogPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
