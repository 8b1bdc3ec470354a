package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter_MembersInjector;
import com.jess.arms.d.f_2;

import javax.inject.Provider;

import h.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects an existing BlindBoxRedPacketPresenter: the base list error handler first, then its own
 * three fields.
 */
public final class BlindBoxRedPacketPresenterMembersInjector implements g_2<BlindBoxRedPacketPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BlindBoxRedPacketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlindBoxRedPacketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BlindBoxRedPacketPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Calls errorHandlerProvider.get() twice. Unless the provider is scoped, the base and own error
   * handler fields hold different instances.
   */
  @Override
  public void a(BlindBoxRedPacketPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Targets the field errorHandler9, not errorHandler. The base list error handler is set
   * separately by BaseListPresenter_MembersInjector.
   */
  public static void injectErrorHandler(BlindBoxRedPacketPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler9 = errorHandler;
  }

  public static void injectApplication(BlindBoxRedPacketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxRedPacketPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
