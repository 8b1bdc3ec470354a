/*
 * Fills the injected fields of an existing BlindBoxAddressPresenter from three providers, in the
 * same order the factory uses: the base list error handler first, then this class's error handler,
 * Application and AppManager. BlindBoxAddressPresenterFactory calls the same static setters right
 * after construction, so both paths leave a presenter in the same state.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxAddressPresenterMembersInjector implements MembersInjector<BlindBoxAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAddressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAddressPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxAddressPresenter instance) {
    // Runs before this class's own injectErrorHandler; because get() is called twice, an unscoped
    // provider yields two distinct RxErrorHandler objects for the two setters.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes errorHandler directly, which requires the field to be visible from this package.
   */
  public static void injectErrorHandler(BlindBoxAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxAddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxAddressPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
