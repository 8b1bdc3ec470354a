/*
 * Injects the error handler, Application and AppManager into a GuessIdiomRulePresenter after it
 * exists. An instance holds one provider per field, and injectMembers asks each provider for a
 * value in that order. The static setters write the fields directly and are shared with
 * GuessIdiomRulePresenterFactory, which calls them right after constructing the presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomRulePresenterMembersInjector
    implements MembersInjector<GuessIdiomRulePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuessIdiomRulePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GuessIdiomRulePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuessIdiomRulePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GuessIdiomRulePresenter instance) {
    // A value is fetched from each provider on every call, so injecting the same presenter twice
    // overwrites all three fields with whatever the providers return then.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      GuessIdiomRulePresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly, with no check for null or for an earlier value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuessIdiomRulePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The target field must remain visible from this package for this assignment to compile.
   */
  public static void injectAppManager(GuessIdiomRulePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
