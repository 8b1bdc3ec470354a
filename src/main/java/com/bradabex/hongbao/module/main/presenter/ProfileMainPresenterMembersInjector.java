package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the fields of a ProfileMainPresenter whose constructor has already run.
 */
public final class ProfileMainPresenterMembersInjector implements g_2<ProfileMainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public ProfileMainPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<ProfileMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new ProfileMainPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * errorHandlerProvider.get() is called twice, once for the base list field and once for
   * errorHandler23. They share one object only if the provider returns the same one.
   */
  @Override
  public void a(ProfileMainPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only errorHandler23, not the base list field; a(...) sets both.
   */
  public static void setErrorHandler(
      ProfileMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler23 = errorHandler;
  }

  public static void setApplication(ProfileMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(ProfileMainPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
