/*
 * Builds TradingPresenter instances from six providers. The TradingContract model and view go into
 * the constructor. The list base class then receives an error handler, followed by this
 * presenter's own error handler, application, app manager and CodeModel through
 * TradingPresenterMembersInjector. Unlike the other factories here, the builder also fills
 * base-class state, so it injects more than the presenter's own members injector would alone.
 * newInstance does neither injection step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingPresenterFactory implements Factory<TradingPresenter> {
  /**
   * The model provider is typed to TradingContract from the trading feature package rather than
   * contract2.
   */
  private final Provider<TradingContract.Model> modelProvider;

  private final Provider<TradingContract.TradingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public TradingPresenterFactory(Provider<TradingContract.Model> modelProvider,
      Provider<TradingContract.TradingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public TradingPresenter get() {
    // Delegates to provideTradingPresenter, so both paths apply the base-class step as well.
    return provideTradingPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static TradingPresenterFactory create(Provider<TradingContract.Model> modelProvider,
      Provider<TradingContract.TradingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Static equivalent of the constructor.
    return new TradingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static TradingPresenter provideTradingPresenter(Provider<TradingContract.Model> modelProvider,
      Provider<TradingContract.TradingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The presenter is fully constructed before the base-class injection, which writes into the
    // object just built.
    TradingPresenter instance = new TradingPresenter(modelProvider.get(), viewProvider.get());
    // the list base class receives its own error handler first
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A second errorHandlerProvider.get() call, so the base class and this class share one handler
    // only if the provider returns the same object each time.
    TradingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is set last, and the presenter is returned right after it.
    TradingPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Leaves both the base-class error handler and the four own fields unset.
   */
  public static TradingPresenter newInstance(TradingContract.Model model,
      TradingContract.TradingView view) {
    return new TradingPresenter(model, view);
  }
}
