/*
 * Fills the injectable fields of a TradingPresenter that already exists. First the error handler
 * held on the base list presenter is set, then the presenter's own error handler, Application,
 * AppManager and CodeModel. injectMembers reads each provider and passes the values to public
 * static setters that write the fields directly, so other code can reuse them one field at a time.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingPresenterMembersInjector implements MembersInjector<TradingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public TradingPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<TradingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new TradingPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(TradingPresenter instance) {
    // the base list presenter receives its own copy of the error handler
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This runs after the base list setter, so the supertype field is filled before this class's
    // own. The error handler provider is read again here instead of reusing the earlier value.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    // All four provider values are fetched anew on each call. Injecting twice replaces them with
    // the providers' current results.
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(TradingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TradingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradingPresenter instance, AppManager appManager) {
    // The AppManager is stored in the presenter's imageLoader field, so a rename of that field
    // must be made here as well.
    instance.imageLoader = appManager;
  }

  public static void injectCodeModel(TradingPresenter instance, CodeModel codeModel) {
    // The CodeModel is assigned last, after every other field, from its own provider.
    instance.codeModel = codeModel;
  }
}
