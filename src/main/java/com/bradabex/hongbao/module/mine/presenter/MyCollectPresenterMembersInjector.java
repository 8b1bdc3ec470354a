/*
 * Fills the errorHandler, application and appManager fields of a MyCollectPresenter that has
 * already been constructed. create stores three providers. injectMembers then reads one value from
 * each and passes them to the static setters, the same setters the presenter's factory calls after
 * the constructor. No base class injector is involved, so each provider is queried exactly once
 * per presenter.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenterMembersInjector implements MembersInjector<MyCollectPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCollectPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyCollectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyCollectPresenter instance) {
    // The error handler is set first, then the application, then the app manager. If a provider
    // fails, the fields after it are left as they were.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(MyCollectPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a package-level field write, so the field must not become private and this class
    // must stay in the presenter's package. Null is stored without complaint.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyCollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
