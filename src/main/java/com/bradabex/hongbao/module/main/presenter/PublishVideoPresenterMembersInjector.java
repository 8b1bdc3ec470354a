/*
 * Sets three fields on an existing PublishVideoPresenter: its error handler, application and app
 * manager. injectMembers takes a value from each stored provider per call and writes it through a
 * static setter. The error handler lands in a field named rxErrorHandler. The injector only fills
 * fields, so the presenter must already be constructed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each injectMembers call can receive new objects from
 * unscoped bindings.
 */
public final class PublishVideoPresenterMembersInjector implements MembersInjector<PublishVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PublishVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishVideoPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PublishVideoPresenter instance) {
    // Three independent field writes. A provider that throws stops the remaining writes and leaves
    // the presenter partly injected.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PublishVideoPresenter instance,
      RxErrorHandler errorHandler) {
    // The presenter's field is rxErrorHandler, unlike the errorHandler field on the other
    // presenters here.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PublishVideoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PublishVideoPresenter instance, AppManager appManager) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.appManager = appManager;
  }
}
