/*
 * Fills three fields of a BindPhonePresenter after it has been constructed: an RxErrorHandler, the
 * Application and the AppManager. An injector is built once through create from three providers.
 * After that, injectMembers can run on any number of presenters, and each run pulls a value from
 * every provider and passes it to the matching static setter. Code that already holds the values
 * can call those setters on their own and skip the providers.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterMembersInjector implements MembersInjector<BindPhonePresenter> {
  /**
   * Only the provider is stored. Its get runs on every injectMembers call, so presenters share one
   * handler only if the provider hands back the same object each time.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindPhonePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindPhonePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(BindPhonePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a direct field write, so mErrorHandler must not be private and this class must stay
    // in the presenter's package. Whatever is passed, null included, is stored unchecked.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BindPhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BindPhonePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
