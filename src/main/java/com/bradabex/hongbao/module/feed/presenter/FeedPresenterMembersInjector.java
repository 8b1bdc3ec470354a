/*
 * Sets the three injectable fields of an existing FeedPresenter from three providers.
 * injectMembers and FeedPresenterFactory both go through the same static setters. Unlike the
 * list-presenter injectors, this one writes the error handler only once.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedPresenterMembersInjector implements MembersInjector<FeedPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Error handler, application, then app manager; each call reads the providers again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(FeedPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignments with no null check; passing null clears the field.
   */
  public static void injectErrorHandler(FeedPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
