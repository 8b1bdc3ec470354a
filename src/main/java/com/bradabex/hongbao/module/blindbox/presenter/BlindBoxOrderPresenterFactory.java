/*
 * Builds BlindBoxOrderPresenter objects for Dagger's Factory interface. The constructor takes a
 * BlindBoxAddAddressContract model and ListView. createInjected then sets the base list handler
 * plus mErrorHandler, mApplication and mAppManager. get() runs createInjected with the stored
 * providers, so each call gives a new presenter; newInstance runs only the constructor.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒订单
 */
public final class BlindBoxOrderPresenterFactory implements Factory<BlindBoxOrderPresenter> {
  private final Provider<BlindBoxAddAddressContract.Model> model;
  /**
   * Supplies the BlindBoxAddAddressContract ListView that becomes the presenter constructor's
   * second argument.
   */
  private final Provider<BlindBoxAddAddressContract.ListView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public BlindBoxOrderPresenterFactory(Provider<BlindBoxAddAddressContract.Model> model,
      Provider<BlindBoxAddAddressContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxOrderPresenterFactory create(Provider<BlindBoxAddAddressContract.Model> model,
      Provider<BlindBoxAddAddressContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxOrderPresenterFactory(
        model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * An instance must exist before the field setters run, so the constructor comes first. The error
   * handler provider is then read twice, for the base list field and for mErrorHandler.
   */
  public static BlindBoxOrderPresenter createInjected(Provider<BlindBoxAddAddressContract.Model> model,
      Provider<BlindBoxAddAddressContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    BlindBoxOrderPresenter instance = new BlindBoxOrderPresenter(model.get(), dataSourceProvider.get());
    // Follows BlindBoxOrderPresenterMembersInjector.injectMembers step for step, so both creation
    // paths leave the same fields set.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxOrderPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection; mErrorHandler, mApplication and mAppManager stay unset unless a caller
   * fills them.
   */
  public static BlindBoxOrderPresenter newInstance(BlindBoxAddAddressContract.Model model,
      BlindBoxAddAddressContract.ListView dataSource) {
    return new BlindBoxOrderPresenter(model, dataSource);
  }

  @Override
  public BlindBoxOrderPresenter get() {
    return createInjected(model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider,
        appManagerProvider);
  }
}
