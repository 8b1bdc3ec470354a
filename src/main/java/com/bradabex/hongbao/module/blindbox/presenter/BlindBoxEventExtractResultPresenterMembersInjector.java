/*
 * Writes the error handler, application and AppManager into fields of an existing
 * BlindBoxEventExtractResultPresenter. The instance method injectMembers reads each stored
 * provider once and forwards the values to the three static setters.
 * BlindBoxEventExtractResultPresenterFactory.provideInstance also calls those static setters after
 * constructing a presenter. Changing a setter here therefore changes both injection paths.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventExtractResultPresenterMembersInjector implements MembersInjector<BlindBoxEventExtractResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventExtractResultPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(BlindBoxEventExtractResultPresenter instance) {
    // Provider reads happen in this order, so a failing provider leaves the earlier fields already
    // written and the later ones untouched.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<BlindBoxEventExtractResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Returned as the MembersInjector interface, so callers see only injectMembers and not the
    // static setters.
    return new BlindBoxEventExtractResultPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectRxErrorHandler(BlindBoxEventExtractResultPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assignment only; a null or repeated value simply replaces the previous one.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxEventExtractResultPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxEventExtractResultPresenter instance,
      AppManager appManager) {
    // The field receiving the AppManager is named imageLoader on this presenter.
    instance.imageLoader = appManager;
  }
}
