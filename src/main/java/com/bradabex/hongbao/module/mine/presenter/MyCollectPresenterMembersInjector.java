package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the three injected fields on a MyCollectPresenter that other code has already constructed.
 */
public final class MyCollectPresenterMembersInjector implements g_2<MyCollectPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public MyCollectPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<MyCollectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new MyCollectPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each field gets a fresh read of its provider, so calling this again may overwrite earlier
   * values.
   */
  @Override
  public void a(MyCollectPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write shared with MyCollectPresenterFactory, so the field must stay visible within
   * this package.
   */
  public static void injectRxErrorHandler(MyCollectPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyCollectPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
