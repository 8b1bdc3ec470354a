/*
 * Completes a BlindBoxAffirmPresenter built elsewhere by assigning its error handler, Application
 * and AppManager from three held providers. injectMembers resolves each provider once per call and
 * passes the value to the matching static setter. BlindBoxAffirmPresenterFactory reuses those
 * setters after construction, so both routes set the same fields.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxAffirmPresenterMembersInjector implements MembersInjector<BlindBoxAffirmPresenter> {
  /**
   * Final and set once in the constructor; nothing here checks for null, so a null provider shows
   * up as a NullPointerException from injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAffirmPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxAffirmPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAffirmPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxAffirmPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns whatever value it is given, null included.
   */
  public static void injectErrorHandler(BlindBoxAffirmPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxAffirmPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxAffirmPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }
}
