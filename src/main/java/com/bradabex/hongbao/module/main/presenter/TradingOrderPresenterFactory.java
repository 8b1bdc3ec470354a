/*
 * Builds TradingOrderPresenter instances from a trading-order model and view. It then injects the
 * base-list error handler and the presenter's own error handler, application, app manager and
 * CodeModel. get() forwards the six stored providers to provideInstance, which constructs first
 * and then calls the static setters of BaseListPresenterMembersInjector and
 * TradingOrderPresenterMembersInjector in that order. Each call creates a new presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingOrderPresenterFactory implements Factory<TradingOrderPresenter> {
  private final Provider<TradingComponent.TradingOrderModel> modelProvider;

  private final Provider<TradingComponent.TradingOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the CodeModel that is set as a field after construction, alongside the
   * TradingComponent model passed to the constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public TradingOrderPresenterFactory(Provider<TradingComponent.TradingOrderModel> modelProvider,
      Provider<TradingComponent.TradingOrderView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static TradingOrderPresenterFactory create(Provider<TradingComponent.TradingOrderModel> modelProvider,
      Provider<TradingComponent.TradingOrderView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new TradingOrderPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static TradingOrderPresenter provideInstance(Provider<TradingComponent.TradingOrderModel> modelProvider,
      Provider<TradingComponent.TradingOrderView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    TradingOrderPresenter instance = new TradingOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The base-list handler is set before the presenter-level fields; rxErrorHandlerProvider is
    // asked once here and again on the next line, so the two fields share an object only if the
    // provider returns one.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TradingOrderPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TradingOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradingOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel arrives last and only as a field, so the constructor cannot reference it.
    TradingOrderPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only model and view; the base-list handler, presenter handler,
   * application, app manager and CodeModel all stay unset.
   */
  public static TradingOrderPresenter newInstance(TradingComponent.TradingOrderModel model,
      TradingComponent.TradingOrderView rootView) {
    return new TradingOrderPresenter(model, rootView);
  }

  @Override
  public TradingOrderPresenter get() {
    // Each call runs the full construct-then-inject sequence; the factory keeps no instance.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }
}
