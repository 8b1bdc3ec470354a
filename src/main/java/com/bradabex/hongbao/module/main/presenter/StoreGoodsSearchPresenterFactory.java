/*
 * Creates StoreGoodsSearchPresenter objects for Dagger. It constructs them from a StoreSearchModel
 * and StoreSearchView and then injects the fields. The error handler goes in first through
 * BaseListPresenterMembersInjector and then through StoreGoodsSearchPresenterMembersInjector,
 * followed by the Application and AppManager. get() yields a new presenter per call, and
 * newInstance stops after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.StoreSearch;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreGoodsSearchPresenterFactory implements Factory<StoreGoodsSearchPresenter> {
  /**
   * Providers stay unresolved until provideInstance, so a missing binding shows up only when a
   * presenter is requested.
   */
  private final Provider<StoreSearch.StoreSearchModel> model;

  private final Provider<StoreSearch.StoreSearchView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public StoreGoodsSearchPresenterFactory(Provider<StoreSearch.StoreSearchModel> model,
      Provider<StoreSearch.StoreSearchView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static StoreGoodsSearchPresenterFactory create(
      Provider<StoreSearch.StoreSearchModel> model,
      Provider<StoreSearch.StoreSearchView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new StoreGoodsSearchPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Six provider calls per presenter: model and view for the constructor, the error handler twice,
   * then Application and AppManager.
   */
  public static StoreGoodsSearchPresenter provideInstance(
      Provider<StoreSearch.StoreSearchModel> model,
      Provider<StoreSearch.StoreSearchView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // Construction precedes every setter because each setter writes into this object.
    StoreGoodsSearchPresenter instance = new StoreGoodsSearchPresenter(model.get(), view.get());
    // The base list error handler is set before this class's own one, matching the order the other
    // list presenters use.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // A second errorHandlerProvider.get() feeds this setter, so the two fields hold one object
    // only if the provider returns the same one both times.
    StoreGoodsSearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreGoodsSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager is passed to injectAppManager, taken from the provider named
    // imageLoaderProvider.
    StoreGoodsSearchPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Leaves both error handler fields, the Application and the AppManager for the caller to inject.
   */
  public static StoreGoodsSearchPresenter newInstance(StoreSearch.StoreSearchModel model,
      StoreSearch.StoreSearchView view) {
    return new StoreGoodsSearchPresenter(model, view);
  }

  /**
   * Not cached; every call repeats construction and all four field steps.
   */
  @Override
  public StoreGoodsSearchPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }
}
