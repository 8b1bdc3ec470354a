/*
 * Injects an RxErrorHandler, the Application and an AppManager into an existing
 * TradingRecordPresenter. injectMembers first passes an error handler to
 * BaseListPresenterMembersInjector, then to this class's own setter. The Application and
 * AppManager follow through the setters below. The error handler provider is therefore queried
 * twice per call, once for each write.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradingRecordPresenterMembersInjector implements MembersInjector<TradingRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradingRecordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without null checks; a null provider throws NullPointerException once injectMembers
    // calls it.
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TradingRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradingRecordPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TradingRecordPresenter instance) {
    // BaseListPresenterMembersInjector receives the presenter first, so its error handler write
    // happens before this class's own.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A second errorHandlerProvider.get() call supplies this write, separate from the one on the
    // line above.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TradingRecordPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the presenter's errorHandler field; direct access requires it to be visible from this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TradingRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradingRecordPresenter instance, AppManager appManager) {
    // The AppManager is stored in the presenter's imageLoader field, so presenter code must read
    // the manager under that name.
    instance.imageLoader = appManager;
  }
}
