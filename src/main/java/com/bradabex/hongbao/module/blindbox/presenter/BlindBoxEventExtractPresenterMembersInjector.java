/*
 * Fills three fields on an already constructed BlindBoxEventExtractPresenter: errorHandler,
 * application and imageLoader, the last of which receives the AppManager. injectMembers pulls one
 * value from each provider and passes it to the matching static setter.
 * BlindBoxEventExtractPresenterFactory.provideInstance calls those same static setters directly,
 * so both paths write identical fields in the same order.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventExtractPresenterMembersInjector implements MembersInjector<BlindBoxEventExtractPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventExtractPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Overwrites whatever the fields already hold; calling it twice on one presenter replaces them
   * with the providers' second results.
   */
  @Override
  public void injectMembers(BlindBoxEventExtractPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<BlindBoxEventExtractPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored, not queried; nothing is read until injectMembers runs.
    return new BlindBoxEventExtractPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectRxErrorHandler(BlindBoxEventExtractPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A null handler is stored as is; no check is made here.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxEventExtractPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxEventExtractPresenter instance,
      AppManager appManager) {
    // The AppManager value lands in the field named imageLoader, so code reading that field on
    // this presenter gets the AppManager.
    instance.imageLoader = appManager;
  }
}
