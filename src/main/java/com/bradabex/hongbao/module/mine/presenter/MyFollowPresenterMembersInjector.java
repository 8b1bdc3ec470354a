/*
 * Completes a MyFollowPresenter after construction by writing its error handler, Application and
 * AppManager fields from three Providers. Each injectMembers call reads every Provider afresh. The
 * error handler also goes to BaseListPresenterMembersInjector before this class's own fields are
 * written.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFollowPresenterMembersInjector implements MembersInjector<MyFollowPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyFollowPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyFollowPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyFollowPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyFollowPresenter instance) {
    // Two separate get() calls feed the base injector and this class's own method. Both must run,
    // since each goes through a different injector.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Targets the field named errorHandler, unlike the follow-list injector, whose presenter names
   * it rxErrorHandler. This assignment must match the field name declared in MyFollowPresenter.
   */
  public static void injectErrorHandler(MyFollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyFollowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyFollowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
