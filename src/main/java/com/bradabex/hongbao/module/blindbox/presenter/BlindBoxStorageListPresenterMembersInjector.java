/*
 * Fills an existing BlindBoxStorageListPresenter after construction. injectMembers first passes an
 * error handler to BaseListPresenterMembersInjector's setter. It then uses this class's static
 * setters for mErrorHandler, mApplication and mAppManager. BlindBoxStorageListPresenterFactory
 * calls the same setters directly in the same order.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxStorageListPresenterMembersInjector implements MembersInjector<BlindBoxStorageListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxStorageListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxStorageListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxStorageListPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Repeated calls overwrite every field with newly fetched provider values.
   */
  @Override
  public void injectMembers(BlindBoxStorageListPresenter instance) {
    // The error handler provider is asked twice, once here and once on the next line. The
    // base-list field and mErrorHandler get separate results.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes mErrorHandler, a separate target from the base-list setter above. Both setters must run
   * for both fields to be set.
   */
  public static void injectErrorHandler(BlindBoxStorageListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxStorageListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Plain assignment of the AppManager into mAppManager with no null check.
   */
  public static void injectAppManager(BlindBoxStorageListPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
