/*
 * Builds BlindBoxOrderDetailsPresenter objects for Dagger's Factory interface, passing a
 * BlindBoxOrderDetailContract model and View2 to the constructor. After construction,
 * createInjected sets errorHandler, application and appManager through
 * BlindBoxOrderDetailsPresenterMembersInjector. Unlike the More and Order factories in this
 * package, it makes no BaseListPresenterMembersInjector call. get() calls createInjected each
 * time, so every request yields a new presenter with freshly fetched dependencies.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒订单详情
 */
public final class BlindBoxOrderDetailsPresenterFactory implements Factory<BlindBoxOrderDetailsPresenter> {
  private final Provider<BlindBoxOrderDetailContract.Model> model;
  /**
   * Supplies the View2 that becomes the presenter constructor's second argument.
   */
  private final Provider<BlindBoxOrderDetailContract.View2> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public BlindBoxOrderDetailsPresenterFactory(Provider<BlindBoxOrderDetailContract.Model> model,
      Provider<BlindBoxOrderDetailContract.View2> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxOrderDetailsPresenterFactory create(Provider<BlindBoxOrderDetailContract.Model> model,
      Provider<BlindBoxOrderDetailContract.View2> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxOrderDetailsPresenterFactory(
        model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Both constructor arguments are fetched first. The three setters then run in the same order as
   * BlindBoxOrderDetailsPresenterMembersInjector.injectMembers, so both paths leave the same
   * fields set.
   */
  public static BlindBoxOrderDetailsPresenter createInjected(Provider<BlindBoxOrderDetailContract.Model> model,
      Provider<BlindBoxOrderDetailContract.View2> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    BlindBoxOrderDetailsPresenter instance = new BlindBoxOrderDetailsPresenter(model.get(), dataSourceProvider.get());
    BlindBoxOrderDetailsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxOrderDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxOrderDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor; errorHandler, application and appManager stay unset until a caller
   * injects them.
   */
  public static BlindBoxOrderDetailsPresenter newInstance(BlindBoxOrderDetailContract.Model model,
      BlindBoxOrderDetailContract.View2 dataSource) {
    return new BlindBoxOrderDetailsPresenter(model, dataSource);
  }

  /**
   * Delegates to createInjected with the stored providers, so no presenter is kept between calls.
   */
  @Override
  public BlindBoxOrderDetailsPresenter get() {
    return createInjected(model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider,
        appManagerProvider);
  }
}
