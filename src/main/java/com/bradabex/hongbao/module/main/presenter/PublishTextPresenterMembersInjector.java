/*
 * Sets the error handler, application and app manager of an existing PublishTextPresenter from
 * providers held since construction. injectMembers fetches one value per provider and passes it to
 * the matching public static setter, which writes the field directly.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is fetched only inside injectMembers, so constructing the injector resolves
 * nothing.
 */
public final class PublishTextPresenterMembersInjector implements MembersInjector<PublishTextPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishTextPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PublishTextPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishTextPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PublishTextPresenter instance) {
    // No base-list injection happens here, only the three presenter fields; the order among them
    // carries no dependency in this code.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(PublishTextPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes to rxErrorHandler, not errorHandler as in the sibling presenters, so the presenter's
    // field name must match this line.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(PublishTextPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PublishTextPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
