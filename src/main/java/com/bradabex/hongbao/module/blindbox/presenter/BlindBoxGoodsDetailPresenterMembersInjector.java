/*
 * Fills the injectable fields of a BlindBoxGoodsDetailPresenter that already exists, through
 * Dagger's MembersInjector interface. The three providers are stored at construction and read only
 * when injectMembers runs, so each injection pulls its values at that moment. injectMembers first
 * passes the error handler to the base list injector. It then sets the presenter's own
 * errorHandler, application and appManager through static helpers, which other code can also call
 * on an instance it built itself.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒商品详情
 */
public final class BlindBoxGoodsDetailPresenterMembersInjector implements MembersInjector<BlindBoxGoodsDetailPresenter> {
  /**
   * Read twice in each injectMembers call: once for the base list handler and once for the
   * presenter's own errorHandler.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> appManager;

  public BlindBoxGoodsDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandler = rxErrorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
  }

  /**
   * Only wraps the three providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<BlindBoxGoodsDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxGoodsDetailPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BlindBoxGoodsDetailPresenter instance) {
    // The base list class's handler is filled before the subclass fields, following the
    // supertype-first order Dagger uses for member injection.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  public static void injectRxErrorHandler(BlindBoxGoodsDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Fills BlindBoxGoodsDetailPresenter.errorHandler; the inherited handler field is set
    // separately in injectMembers.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxGoodsDetailPresenter instance,
      Application application) {
    // Writes the field directly, so application must stay visible within this package.
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxGoodsDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
