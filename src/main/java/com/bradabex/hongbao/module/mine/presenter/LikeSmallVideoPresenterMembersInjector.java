/*
 * Fills the field dependencies of a LikeSmallVideoPresenter that already exists. injectMembers
 * reads each provider and passes the value to a static setter, starting with
 * BaseListPresenterMembersInjector for the inherited error handler field.
 * LikeSmallVideoPresenterFactory calls the same static setters directly, so both construction
 * paths write the same fields in the same order.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikeSmallVideoPresenterMembersInjector implements MembersInjector<LikeSmallVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikeSmallVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LikeSmallVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new LikeSmallVideoPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Providers are read at call time. Running this twice on one presenter replaces all fields with
   * the results of the newer provider calls.
   */
  @Override
  public void injectMembers(LikeSmallVideoPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly. rxErrorHandler must therefore stay visible within this package, or
   * this line stops compiling.
   */
  public static void setErrorHandler(LikeSmallVideoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(LikeSmallVideoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Same direct write as the other setters; the value is stored as given, with no null check.
   */
  public static void setAppManager(LikeSmallVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
