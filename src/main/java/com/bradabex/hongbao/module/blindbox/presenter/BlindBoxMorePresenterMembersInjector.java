/*
 * Sets the field-injected dependencies on an existing BlindBoxMorePresenter as Dagger's
 * MembersInjector. The providers are stored at construction and read only in injectMembers.
 * injectMembers gives the error handler to the base list injector first, then writes errorHandler,
 * application and appManager. The factory in this package uses the same static setters when it
 * builds a presenter.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒发现更多
 */
public final class BlindBoxMorePresenterMembersInjector implements MembersInjector<BlindBoxMorePresenter> {
  /**
   * Read twice in each injectMembers pass: once for the base list handler and once for the
   * presenter's errorHandler.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> appManager;

  public BlindBoxMorePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
  }

  public static MembersInjector<BlindBoxMorePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxMorePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxMorePresenter instance) {
    // The base list field is filled before the presenter's own three fields.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  /**
   * BlindBoxMorePresenterFactory.createInjected calls this too, so the target field errorHandler
   * is set the same way on both paths.
   */
  public static void injectRxErrorHandler(BlindBoxMorePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the application field directly, so the field must stay visible within this package.
   */
  public static void injectApplication(BlindBoxMorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxMorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
