/*
 * Sets the injected fields of an already constructed BlindBoxRedPacketPresenter from three
 * providers. injectMembers first hands an error handler to BaseListPresenterMembersInjector for
 * the base list presenter. It then calls this class's three static setters, which write
 * mErrorHandler, mApplication and mAppManager. BlindBoxRedPacketPresenterFactory calls the same
 * setters in the same order, so a presenter ends up in the same state by either path.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxRedPacketPresenterMembersInjector implements MembersInjector<BlindBoxRedPacketPresenter> {
  /**
   * Resolved anew on each injectMembers call, so injecting a presenter again replaces its fields.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxRedPacketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlindBoxRedPacketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRedPacketPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxRedPacketPresenter instance) {
    // Resolves the error-handler provider once here for the base list setter, and again on the
    // next line for mErrorHandler.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Targets the field mErrorHandler, not errorHandler. The base list error handler is set
   * separately by BaseListPresenterMembersInjector.
   */
  public static void injectErrorHandler(BlindBoxRedPacketPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxRedPacketPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxRedPacketPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
