/*
 * Assigns an error handler, Application and AppManager to a BlindBoxPayPresenter that has already
 * been constructed, taking each from a provider kept since this injector was made. The static
 * setters write the presenter's m-prefixed fields directly. BlindBoxPayPresenterFactory calls the
 * same setters, so the fields are set the same way whether the presenter came from the factory or
 * was injected here.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxPayPresenterMembersInjector implements MembersInjector<BlindBoxPayPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxPayPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxPayPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxPayPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxPayPresenter instance) {
    // The providers are queried on every call, so injecting the same presenter twice replaces all
    // three fields with freshly resolved values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxPayPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxPayPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
