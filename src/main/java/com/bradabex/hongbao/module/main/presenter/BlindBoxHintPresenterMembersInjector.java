/*
 * Assigns the error handler, application and app manager of a BlindBoxHintPresenter that already
 * exists. injectMembers takes one value from each stored provider and hands it to the matching
 * static setter. BlindBoxHintPresenterFactory calls the same setters directly after construction,
 * so both routes set the fields in the same order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxHintPresenterMembersInjector implements MembersInjector<BlindBoxHintPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxHintPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxHintPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxHintPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites whatever the fields held before, so
   * injecting twice leaves the values from the second round.
   */
  @Override
  public void injectMembers(BlindBoxHintPresenter instance) {
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the factory can set the field without an injector object; the write goes straight to
   * the field, so the field must stay accessible from this package.
   */
  public static void injectMErrorHandler(
      BlindBoxHintPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(BlindBoxHintPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMAppManager(BlindBoxHintPresenter instance, AppManager mAppManager) {
    instance.imageLoader = mAppManager;
  }
}
