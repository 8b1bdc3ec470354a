/*
 * Injects fields into a FeedListPresenter that already exists. injectMembers first gives an error
 * handler to the list base layer. It then sets the presenter's own error handler, application and
 * app manager through static setters, which FeedListPresenterFactory also calls.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedListPresenterMembersInjector implements MembersInjector<FeedListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedListPresenter instance) {
    // The base-layer setter runs before the subclass setters. errorHandlerProvider is queried once
    // here and again on the next line, so an unscoped provider supplies two instances.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static, so the factory can inject a presenter it built without creating an injector; the
   * argument is stored as given, null included.
   */
  public static void injectErrorHandler(FeedListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedListPresenter instance, AppManager appManager) {
    // Writes the appManager field directly, so that field must be visible from this class.
    instance.appManager = appManager;
  }
}
