/*
 * Fills the field dependencies of an existing MyPurchasePresenter. injectMembers passes the error
 * handler first to BaseListPresenterMembersInjector for the inherited field. It then passes the
 * error handler, Application and AppManager to this class's static setters.
 * MyPurchasePresenterFactory calls these setters directly, so both paths write the same fields in
 * the same order.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPurchasePresenterMembersInjector implements MembersInjector<MyPurchasePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPurchasePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyPurchasePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new MyPurchasePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Providers are read at call time; repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(MyPurchasePresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes MyPurchasePresenter.errorHandler, not rxErrorHandler as in the like-video presenters.
   * The field must stay visible within this package or this assignment stops compiling.
   */
  public static void setErrorHandler(MyPurchasePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MyPurchasePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Assigns the AppManager as given, with no null check.
   */
  public static void setAppManager(MyPurchasePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
