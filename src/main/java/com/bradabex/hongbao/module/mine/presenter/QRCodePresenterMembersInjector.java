/*
 * Fills three fields of a QRCodePresenter that already exists: errorHandler, application and
 * appManager. An injector built by create stores the providers. Each injectMembers call pulls a
 * value from every provider and passes it to the matching static setter. The presenter's factory
 * calls the same setters after the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenterMembersInjector implements MembersInjector<QRCodePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QRCodePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<QRCodePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QRCodePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(QRCodePresenter instance) {
    // Fields are set in this order: handler, application, app manager. A failure in one provider
    // leaves the fields after it unassigned.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(QRCodePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a plain write to a field that must stay visible to this package, and any value, null
    // included, is accepted.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(QRCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(QRCodePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
