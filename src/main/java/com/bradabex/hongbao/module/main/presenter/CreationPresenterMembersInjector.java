/*
 * Fills the injectable fields of a CreationPresenter after it has been constructed: the error
 * handler held by the base list presenter, the presenter's own error handler, the Application and
 * the AppManager. injectMembers pulls one value per provider call and passes it to the static
 * setters. CreationPresenterFactory calls the same setters in the same order when it builds a new
 * presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationPresenterMembersInjector implements MembersInjector<CreationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CreationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreationPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CreationPresenter instance) {
    // the base list presenter receives its own copy of the error handler
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Runs after the base list setter, so the supertype's field is set before this class's own.
    // The provider is asked again here rather than reusing the value fetched a line earlier.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(CreationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes the presenter's application field directly, so the field must be visible from this
   * package.
   */
  public static void injectApplication(CreationPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injecting the same presenter twice replaces appManager with whatever the provider returns at
   * that moment.
   */
  public static void injectAppManager(CreationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
