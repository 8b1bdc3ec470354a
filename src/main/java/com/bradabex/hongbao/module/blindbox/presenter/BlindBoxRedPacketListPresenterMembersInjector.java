/*
 * Fills in the error handler, Application and AppManager on an existing
 * BlindBoxRedPacketListPresenter. The constructor stores three providers, and injectMembers
 * resolves each one and passes it to a static setter that writes the presenter's m-prefixed field.
 * The factory for this presenter calls those same setters after construction, so either route
 * leaves the presenter in the same state.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxRedPacketListPresenterMembersInjector implements MembersInjector<BlindBoxRedPacketListPresenter> {
  /**
   * Kept as providers so resolution waits until each injectMembers call; a binding that fails to
   * resolve fails there, not when the injector is created.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxRedPacketListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxRedPacketListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRedPacketListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxRedPacketListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxRedPacketListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxRedPacketListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxRedPacketListPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
