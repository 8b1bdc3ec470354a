/*
 * Sets the injected members of an already constructed FollowListPresenter: an RxErrorHandler, the
 * Application and the AppManager. injectMembers pulls each value from its Provider and routes it
 * through the static inject methods. FollowListPresenterFactory calls those same methods, so
 * construction and later injection write the same fields.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowListPresenterMembersInjector implements MembersInjector<FollowListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FollowListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FollowListPresenter instance) {
    // The base list injector receives the error handler before this class's own fields are set,
    // matching the order the factory uses. The provider is asked once per target.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the package-visible rxErrorHandler field directly with no null check, so passing null
   * clears it.
   */
  public static void injectErrorHandler(FollowListPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(FollowListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FollowListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
