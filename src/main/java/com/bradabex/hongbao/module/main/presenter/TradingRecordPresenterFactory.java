/*
 * Returns a new TradingRecordPresenter on each get(), built from a TradingRecordContract Model and
 * TradingRecordView. createInstance constructs the presenter, then sets the error handler held by
 * the base list presenter. After that it sets the presenter's own error handler, Application and
 * AppManager through the static setters of BaseListPresenterMembersInjector and
 * TradingRecordPresenterMembersInjector. The stored providers are read again for every build, and
 * no presenter is cached.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract.Model;
import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract.TradingRecordView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingRecordPresenterFactory implements Factory<TradingRecordPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<TradingRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradingRecordPresenterFactory(
      Provider<Model> modelProvider,
      Provider<TradingRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TradingRecordPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<TradingRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradingRecordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TradingRecordPresenter createInstance(
      Provider<Model> modelProvider,
      Provider<TradingRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view are set by the constructor. The base list error handler and the
    // three other fields are written afterwards, so the constructor cannot use them.
    TradingRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // the base list presenter receives its own copy of the error handler
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The error handler provider is read a second time. This field and the base list field refer
    // to the same object only if the provider returns one shared instance.
    TradingRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradingRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager is written last, completing the same field order used when injecting an
    // existing presenter.
    TradingRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructs the presenter without any field injection, including the base list error handler. A
   * caller using it directly must set those fields itself.
   */
  public static TradingRecordPresenter newInstance(Model model, TradingRecordView view) {
    return new TradingRecordPresenter(model, view);
  }

  /**
   * Every call delegates to createInstance with the stored providers, so each returns a separate
   * presenter.
   */
  @Override
  public TradingRecordPresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
