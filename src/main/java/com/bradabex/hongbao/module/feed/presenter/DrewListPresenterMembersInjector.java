/*
 * Sets the three injectable fields of an existing DrewListPresenter. injectMembers reads each
 * provider and hands the value to a static setter. DrewListPresenterFactory calls the same
 * setters, so changing a setter changes both paths.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrewListPresenterMembersInjector implements MembersInjector<DrewListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrewListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DrewListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrewListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Runs the base-list error handler setter before the presenter's own, in the same order as the
   * factory. Repeated calls replace all three fields with new provider values.
   */
  @Override
  public void injectMembers(DrewListPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes with no checks; a null argument leaves the field null.
   */
  public static void injectErrorHandler(DrewListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DrewListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DrewListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
