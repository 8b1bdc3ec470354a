/*
 * Fills the injected state of an existing TradingOrderPresenter, including its list base class.
 * injectMembers first hands the base class an error handler, then writes this class's error
 * handler, application, app manager and CodeModel fields from the stored providers. The error
 * handler provider is therefore queried twice per call. The AppManager value is stored in a field
 * named imageLoader.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingOrderPresenterMembersInjector implements MembersInjector<TradingOrderPresenter> {
  /**
   * Four providers held for the injector's lifetime; each injectMembers call reads all four.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public TradingOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<TradingOrderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new TradingOrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(TradingOrderPresenter instance) {
    // the list base class receives its own error handler first
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This is a separate get() call, so an unscoped provider yields a different handler object
    // than the one given to the base class.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    // injectAppManager writes into imageLoader, so code reading an appManager field on this
    // presenter would not see this value.
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(TradingOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TradingOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradingOrderPresenter instance, AppManager appManager) {
    // The AppManager is assigned to the field imageLoader; renaming either side means changing
    // this line.
    instance.imageLoader = appManager;
  }

  public static void injectCodeModel(TradingOrderPresenter instance, CodeModel codeModel) {
    // CodeModel is written last, after the shared fields.
    instance.codeModel = codeModel;
  }
}
