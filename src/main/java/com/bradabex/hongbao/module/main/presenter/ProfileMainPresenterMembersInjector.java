/*
 * Injects dependencies into an existing ProfileMainPresenter, including a field of its list base
 * class. injectMembers first hands an error handler to
 * BaseListPresenterMembersInjector.injectErrorHandler. It then writes ProfileMainPresenter's own
 * errorHandler, mApplication and mAppManager through the static setters below. The constructor
 * only keeps the providers; they are read inside injectMembers, one get() per write, so nothing is
 * fetched when the injector is built.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMainPresenterMembersInjector implements MembersInjector<ProfileMainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileMainPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProfileMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileMainPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * errorHandlerProvider.get() is called twice, once for the base list field and once for
   * ProfileMainPresenter.errorHandler. They share one object only if the provider returns the same one.
   */
  @Override
  public void injectMembers(ProfileMainPresenter instance) {
    // Delegates to the base-class injector because that field belongs to the list presenter type
    // rather than ProfileMainPresenter, and this class's own setters do not touch it.
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    setErrorHandler(
        instance, errorHandlerProvider.get());
    setApplication(
        instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only ProfileMainPresenter.errorHandler, not the base list field; injectMembers sets
   * both.
   */
  public static void setErrorHandler(
      ProfileMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(ProfileMainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Assigns the mAppManager field directly, so it must remain accessible from this package.
   */
  public static void setAppManager(ProfileMainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
