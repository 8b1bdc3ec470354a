/*
 * Sets the injected fields of an existing LikeVideoPresenter. injectMembers reads the three
 * providers in a fixed order: the inherited error handler through
 * BaseListPresenterMembersInjector, then rxErrorHandler, Application and AppManager through this
 * class's static setters. LikeVideoPresenterFactory calls the same setters, so both paths leave
 * the presenter in the same state.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikeVideoPresenterMembersInjector implements MembersInjector<LikeVideoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikeVideoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LikeVideoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new LikeVideoPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Every call reads the providers again, so injecting a presenter a second time overwrites its
   * fields.
   */
  @Override
  public void injectMembers(LikeVideoPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write: rxErrorHandler in LikeVideoPresenter must remain accessible from this
   * package for this to compile.
   */
  public static void setErrorHandler(LikeVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void setApplication(LikeVideoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the given AppManager unchecked; a null from the provider is written as is.
   */
  public static void setAppManager(LikeVideoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
