/*
 * Fills the three injected fields of a FeedbackPresenter (its RxErrorHandler, Application and
 * AppManager) after the presenter has been constructed. An injector instance holds one Provider
 * per field and reads a value from each on every injectMembers call. The static inject methods
 * each write a single field directly, so other code can set one member without building an
 * injector.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Calls each provider's get() once, in the order error handler, application, app manager. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
