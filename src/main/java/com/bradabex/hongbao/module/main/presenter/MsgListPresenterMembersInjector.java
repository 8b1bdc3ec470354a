package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers both MsgListPresenter's own fields and the error handler inherited from the list base
 * class.
 */
public final class MsgListPresenterMembersInjector implements g_2<MsgListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  public MsgListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<MsgListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new MsgListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Follows the same steps as MsgListPresenterFactory.provideInstance. If a field is added to one,
   * the other needs the same step, or presenters built the other way will miss it.
   */
  @Override
  public void a(MsgListPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Sets only the subclass's rxErrorHandler. The base-class field is set separately through
   * BaseListPresenterMembersInjector.
   */
  public static void injectRxErrorHandler(MsgListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MsgListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MsgListPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
