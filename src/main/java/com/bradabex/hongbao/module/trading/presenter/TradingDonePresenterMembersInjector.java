/*
 * Fills the field-injected members of an existing TradingDonePresenter: the base list presenter's
 * error handler, then this class's error handler, application and app manager. injectMembers reads
 * every provider at injection time. The static helpers each set one field from a given value, and
 * the presenter factory also calls them.
 */
package com.bradabex.hongbao.module.trading.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingDonePresenterMembersInjector implements MembersInjector<TradingDonePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradingDonePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(TradingDonePresenter instance) {
    // The base class field is set first, then the subclass fields. Each provider get call is
    // separate, so the two error handler fields can differ if the provider returns a new object on
    // each call.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  public static MembersInjector<TradingDonePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradingDonePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * These helpers write the presenter's package-private fields directly, which works because both
   * classes are in the same package.
   */
  public static void injectErrorHandler(TradingDonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TradingDonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradingDonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
