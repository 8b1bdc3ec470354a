/*
 * Produces LogoutPresenter objects for Dagger. The SignContract model and View2 go to the
 * constructor. The error handler, Application and AppManager are then passed to the static inject
 * methods of LogoutPresenterMembersInjector. Unlike the list presenters' factories, no
 * BaseListPresenterMembersInjector step runs, so the error handler provider is read once per
 * presenter. Each get() builds a new object, and newInstance does only the constructor stage.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.SignContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final Provider<SignContract.Model> modelProvider;

  private final Provider<SignContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LogoutPresenterFactory(Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LogoutPresenterFactory create(Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LogoutPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LogoutPresenter newInjectedPresenter(Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The object must exist before the inject calls below can act on it; the model and view are
    // each read once.
    LogoutPresenter presenter = new LogoutPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler, Application and AppManager are each read from their provider exactly once
    // per presenter.
    LogoutPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
    LogoutPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    LogoutPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Leaves the injected fields untouched; the caller must supply the error handler, Application
   * and AppManager by other means.
   */
  public static LogoutPresenter newInstance(SignContract.Model model, SignContract.View2 rootView) {
    return new LogoutPresenter(model, rootView);
  }

  /**
   * Returns a new LogoutPresenter every time; this factory holds no instance between calls.
   */
  @Override
  public LogoutPresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
