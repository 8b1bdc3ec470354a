package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import javax.inject.Provider;

import h.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Applies errorHandler, application and appManager, in that order, to an existing
 * BlindBoxRedPacketListPresenter.
 */
public final class BlindBoxRedPacketListPresenterMembersInjector implements g_2<BlindBoxRedPacketListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BlindBoxRedPacketListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlindBoxRedPacketListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BlindBoxRedPacketListPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Resolves each provider on every call instead of keeping the value here, so injecting twice may
   * swap in new instances.
   */
  @Override
  public void a(BlindBoxRedPacketListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BlindBoxRedPacketListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxRedPacketListPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Direct field writes require these fields to stay visible within this package. Renaming one of
   * them breaks this class.
   */
  public static void injectAppManager(BlindBoxRedPacketListPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }
}
