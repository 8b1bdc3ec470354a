package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter_MembersInjector;
import com.jess.arms.d.f_2;

import javax.inject.Provider;

import h.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects into an existing BlindBoxAddressPresenter. It covers both the
 * BaseListPresenter_MembersInjector field and this class's own three.
 */
public final class BlindBoxAddressPresenterMembersInjector implements g_2<BlindBoxAddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public BlindBoxAddressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<BlindBoxAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new BlindBoxAddressPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Uses the same order as BlindBoxAddressPresenterFactory: the base list field first, then its
   * own fields. Keep the two in step if a field is added.
   */
  @Override
  public void a(BlindBoxAddressPresenter instance) {
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private for this same-package access.
   */
  public static void injectErrorHandler(BlindBoxAddressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxAddressPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores appManager into the imageLoader field.
   */
  public static void injectAppManager(BlindBoxAddressPresenter instance, f_2 appManager) {
    instance.imageLoader = appManager;
  }
}
