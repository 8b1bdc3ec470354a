package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import javax.inject.Provider;

import h.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the three injected fields on an already built BlindBoxAddAddressPresenter. It never creates
 * the presenter itself.
 */
public final class BlindBoxAddAddressPresenterMembersInjector implements g_2<BlindBoxAddAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BlindBoxAddAddressPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlindBoxAddAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BlindBoxAddAddressPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call pulls fresh values from the providers. Whether instances are shared depends on how
   * those providers are scoped.
   */
  @Override
  public void a(BlindBoxAddAddressPresenter instance) {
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

  /**
   * The appManager value lands in the presenter's imageLoader field, not in a field named
   * appManager.
   */
  public static void injectAppManager(BlindBoxAddAddressPresenter instance,
      f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
