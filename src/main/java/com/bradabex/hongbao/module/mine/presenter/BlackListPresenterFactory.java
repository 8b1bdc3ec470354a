/*
 * Builds a wired BlackListPresenter each time get is called. The model and View2 view come from
 * providers and go into the constructor. Then the list base class error handler and the
 * presenter's own error handler, application and app manager are set through static setters in
 * BaseListPresenterMembersInjector and BlackListPresenterMembersInjector. get hands its stored
 * providers to the static provideInstance, so callers without a factory object can build the same
 * presenter. newInstance runs only the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.UserListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListPresenterFactory implements Factory<BlackListPresenter> {
  private final Provider<UserListContract.Model> modelProvider;

  private final Provider<UserListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListPresenterFactory(Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlackListPresenter get() {
    // Nothing is cached. With providers that return new objects, three calls to get give three
    // separate presenters.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlackListPresenterFactory create(Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlackListPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlackListPresenter provideInstance(
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor must run first because every setter needs an existing instance. After it,
    // the base class field is set before the subclass fields, so list-level state is in place
    // before the presenter's own.
    BlackListPresenter instance = new BlackListPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler provider is queried twice, once here and once on the next line. The base field
    // and mErrorHandler hold the same object only if that provider returns the same one on both
    // calls.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlackListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the presenter from ready values and sets no fields. The error handlers, application and
   * app manager stay at their defaults until an injector or provideInstance fills them.
   */
  public static BlackListPresenter newInstance(UserListContract.Model model,
      UserListContract.View2 rootView) {
    return new BlackListPresenter(model, rootView);
  }
}
