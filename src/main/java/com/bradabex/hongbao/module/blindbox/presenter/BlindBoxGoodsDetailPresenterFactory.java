/*
 * Creates BlindBoxGoodsDetailPresenter objects from a BlindBoxRecycleContract model and ListView.
 * provideInstance constructs the presenter, then passes the error handler to
 * BaseListPresenterMembersInjector.injectErrorHandler. It next calls
 * BlindBoxGoodsDetailPresenterMembersInjector's static setters for the error handler, application
 * and app manager, in that order. get() delegates to provideInstance with the stored providers,
 * and create builds the factory from the same five providers.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxGoodsDetailPresenterFactory implements Factory<BlindBoxGoodsDetailPresenter> {
  /**
   * Read once per get(), together with the view provider, to supply the constructor arguments.
   */
  private final Provider<BlindBoxRecycleContract.Model> modelProvider;

  private final Provider<BlindBoxRecycleContract.ListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxGoodsDetailPresenterFactory(
      Provider<BlindBoxRecycleContract.Model> modelProvider,
      Provider<BlindBoxRecycleContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxGoodsDetailPresenter get() {
    // Returns a newly built presenter on each call; the factory holds no instance.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxGoodsDetailPresenterFactory create(
      Provider<BlindBoxRecycleContract.Model> modelProvider,
      Provider<BlindBoxRecycleContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxGoodsDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxGoodsDetailPresenter provideInstance(
      Provider<BlindBoxRecycleContract.Model> modelProvider,
      Provider<BlindBoxRecycleContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved before any field injection, so the constructor sees
    // none of the injected fields.
    BlindBoxGoodsDetailPresenter instance = new BlindBoxGoodsDetailPresenter(modelProvider.get(), viewProvider.get());
    // Two separate rxErrorHandlerProvider.get() calls feed the base-list setter and the
    // presenter's own setter. They match only when the provider returns one shared object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxGoodsDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxGoodsDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The app manager is set last; the setter's static method decides which field receives it.
    BlindBoxGoodsDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BlindBoxGoodsDetailPresenter newBlindBoxGoodsDetailPresenter(BlindBoxRecycleContract.Model model, BlindBoxRecycleContract.ListView view) {
    // Bypasses every field setter and returns a presenter holding only its model and view.
    return new BlindBoxGoodsDetailPresenter(model, view);
  }
}
