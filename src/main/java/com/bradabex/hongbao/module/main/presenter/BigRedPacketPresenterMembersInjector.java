/*
 * Fills the three field-injected dependencies of an already built BigRedPacketPresenter.
 * injectMembers pulls a value from each stored provider and hands it to the matching static
 * setter. BigRedPacketPresenterFactory also calls those setters directly, so both paths write the
 * same fields in the same order. The setters assign the presenter's fields directly, which needs
 * them to be visible from this package.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BigRedPacketPresenterMembersInjector implements MembersInjector<BigRedPacketPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BigRedPacketPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BigRedPacketPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BigRedPacketPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BigRedPacketPresenter instance) {
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  public static void setErrorHandler(
      BigRedPacketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(BigRedPacketPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the AppManager in the presenter field named imageLoader; a rename of that field must be
   * matched here.
   */
  public static void setAppManager(BigRedPacketPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
