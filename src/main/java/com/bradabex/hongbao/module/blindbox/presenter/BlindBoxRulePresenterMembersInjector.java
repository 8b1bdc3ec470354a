/*
 * Fills the mErrorHandler, mApplication and mAppManager fields of an existing
 * BlindBoxRulePresenter. injectMembers takes one value from each of three providers and passes it
 * to the matching static setter. Those setters can also be called directly with values resolved
 * elsewhere. Each setter is a plain assignment, so repeated injection overwrites and null values
 * are stored as given.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxRulePresenterMembersInjector implements MembersInjector<BlindBoxRulePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. Dependencies are fetched when injectMembers runs.
   */
  public BlindBoxRulePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxRulePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRulePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Order is error handler, application, app manager, with one get() per provider. Unlike the list
   * presenters, no base-list setter is called first.
   */
  @Override
  public void injectMembers(BlindBoxRulePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxRulePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxRulePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The AppManager goes into mAppManager under its own name, unlike the banner and list
   * presenters, which use imageLoader.
   */
  public static void injectAppManager(BlindBoxRulePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
