/*
 * Sets the injectable fields of a BlackListPresenter that was constructed elsewhere. First a
 * handler goes into the list base class through BaseListPresenterMembersInjector, then into
 * mErrorHandler, followed by the Application and the AppManager. The presenter's factory calls the
 * static setters here right after the constructor. injectMembers serves callers that hold only an
 * instance and this injector, and it repeats the same sequence with values taken from the stored
 * providers.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListPresenterMembersInjector implements MembersInjector<BlackListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BlackListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlackListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    // The superclass field comes before the subclass ones, matching the factory.
    // rxErrorHandlerProvider.get runs once for each of the two handler fields, so their values can
    // differ if the provider is unscoped.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(BlackListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a plain assignment, so the field must stay visible within this package. Any value,
    // null included, replaces what was there.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlackListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlackListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
