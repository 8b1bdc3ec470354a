/*
 * Supplies the field members of a StockListPresenter after it is built: an RxErrorHandler, the
 * Application and the AppManager, each taken from its own Provider. injectMembers hands the error
 * handler first to BaseListPresenterMembersInjector, then to this class's static methods. Those
 * methods write the presenter's package-visible fields one by one.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockListPresenterMembersInjector implements MembersInjector<StockListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public StockListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StockListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StockListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StockListPresenter instance) {
    // get() runs separately for each of the two error handler targets, so with an unscoped
    // provider the base injector and this class's field may receive different objects.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes errorHandler with no check, so it can also be called on its own to replace just that
   * field.
   */
  public static void injectErrorHandler(StockListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StockListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(StockListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
