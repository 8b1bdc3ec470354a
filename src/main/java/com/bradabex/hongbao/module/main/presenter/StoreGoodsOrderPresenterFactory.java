/*
 * Creates StoreGoodsOrderPresenter objects from a BlindBoxOrder model and BlindBoxOrderView, then
 * finishes them in two injection layers. BaseListPresenterMembersInjector first sets the list
 * type's error handler, after which StoreGoodsOrderPresenterMembersInjector sets the presenter's
 * own error handler, application and AppManager. get() passes the stored providers to
 * provideInstance, and newInstance performs only construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreGoodsOrderPresenterFactory implements Factory<StoreGoodsOrderPresenter> {
  private final Provider<BlindBoxOrder.Model> modelProvider;

  private final Provider<BlindBoxOrder.BlindBoxOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public StoreGoodsOrderPresenterFactory(
      Provider<BlindBoxOrder.Model> modelProvider,
      Provider<BlindBoxOrder.BlindBoxOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public StoreGoodsOrderPresenter get() {
    // There is no caching: every call constructs and injects a new presenter.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static StoreGoodsOrderPresenterFactory create(
      Provider<BlindBoxOrder.Model> modelProvider,
      Provider<BlindBoxOrder.BlindBoxOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new StoreGoodsOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  public static StoreGoodsOrderPresenter provideInstance(
      Provider<BlindBoxOrder.Model> modelProvider,
      Provider<BlindBoxOrder.BlindBoxOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Model and view come first; if either provider throws, nothing is injected and no presenter
    // is returned.
    StoreGoodsOrderPresenter instance  = new StoreGoodsOrderPresenter(modelProvider.get(), viewProvider.get());
    // The list base class and the presenter itself each receive the error handler.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This second errorHandlerProvider.get() call means the two error-handler fields share an
    // object only when the provider gives the same one each time.
    StoreGoodsOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreGoodsOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreGoodsOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with neither injection layer applied, so its base-level error handler and
   * its own three injected fields stay unset until a caller assigns them.
   */
  public static StoreGoodsOrderPresenter newInstance(BlindBoxOrder.Model model,
      BlindBoxOrder.BlindBoxOrderView view) {
    return new StoreGoodsOrderPresenter(model, view);
  }
}
