/*
 * Sets mErrorHandler, mApplication and mAppManager on an already constructed
 * BlindBoxStoragePresenter. injectMembers takes one value from each stored provider and hands it
 * to the matching static setter. The static setters can also be called directly by code that
 * already has the values, without going through the providers.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxStoragePresenterMembersInjector implements MembersInjector<BlindBoxStoragePresenter> {
  /**
   * Queried only inside injectMembers, never in the constructor.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxStoragePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(BlindBoxStoragePresenter instance) {
    // Setters run in this order; a provider that throws leaves the fields after it unset and the
    // ones before it already written.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<BlindBoxStoragePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Exposed as MembersInjector, so callers use injectMembers rather than the static setters.
    return new BlindBoxStoragePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectRxErrorHandler(BlindBoxStoragePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assignment only; a null handler is stored and a second call replaces the first.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxStoragePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxStoragePresenter instance,
      AppManager appManager) {
    // The AppManager goes into mAppManager, the m-prefixed field used by this presenter.
    instance.mAppManager = appManager;
  }
}
