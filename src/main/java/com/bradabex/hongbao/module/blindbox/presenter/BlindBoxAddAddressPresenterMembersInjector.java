/*
 * Sets the error handler, Application and AppManager on a BlindBoxAddAddressPresenter that has
 * already been built, drawing each value from a Provider held since construction. injectMembers
 * calls the three static setters in a fixed order. Factories that build the presenter themselves
 * can also call those setters directly. The injector keeps no state between calls beyond its three
 * providers, so one injector can serve many presenters.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxAddAddressPresenterMembersInjector implements MembersInjector<BlindBoxAddAddressPresenter> {
  /**
   * Stored, not resolved: get() runs on every injectMembers call, so a null provider fails only
   * then, with a NullPointerException, and not in the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAddAddressPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxAddAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAddAddressPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxAddAddressPresenter instance) {
    // Each get() happens per call, so an unscoped binding gives every presenter its own instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxAddAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxAddAddressPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxAddAddressPresenter instance,
      AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
