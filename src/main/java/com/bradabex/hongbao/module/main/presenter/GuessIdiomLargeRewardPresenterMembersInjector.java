/*
 * Sets the three injectable fields of an existing GuessIdiomLargeRewardPresenter from providers
 * captured at construction. injectMembers fetches one value from each provider and routes it
 * through the matching public static setter. GuessIdiomLargeRewardPresenterFactory.provideInstance
 * calls the same setters right after constructing the presenter, so both paths write the same
 * fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomLargeRewardPresenterMembersInjector implements MembersInjector<GuessIdiomLargeRewardPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuessIdiomLargeRewardPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GuessIdiomLargeRewardPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuessIdiomLargeRewardPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GuessIdiomLargeRewardPresenter instance) {
    // Each get() call happens at injection time, so a presenter injected twice may receive
    // different objects if the providers are unscoped.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(GuessIdiomLargeRewardPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the field directly, so errorHandler in the presenter must be visible to this package
    // rather than private.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GuessIdiomLargeRewardPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GuessIdiomLargeRewardPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
