/*
 * Injects fields into an already constructed BlindBoxBeanRecordPresenter. injectMembers first
 * calls BaseListPresenterMembersInjector's error-handler setter, then this class's static setters
 * for the error handler, application and app manager, each fed from a stored provider.
 * BlindBoxBeanRecordPresenterFactory reuses the static setters when it builds a presenter itself.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxBeanRecordPresenterMembersInjector implements MembersInjector<BlindBoxBeanRecordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxBeanRecordPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxBeanRecordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxBeanRecordPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxBeanRecordPresenter instance) {
    // errorHandlerProvider.get() is invoked twice. The first result goes to the base-list setter
    // and the second to instance.errorHandler, so they differ if the provider creates a new
    // handler per call.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. A later call replaces the previous handler.
   */
  public static void injectErrorHandler(BlindBoxBeanRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxBeanRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The AppManager is assigned to the presenter's imageLoader field, not to a field named after
   * AppManager.
   */
  public static void injectAppManager(BlindBoxBeanRecordPresenter instance,
      AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
