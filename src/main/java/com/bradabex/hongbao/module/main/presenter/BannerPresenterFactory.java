/*
 * Builds BannerPresenter objects for Dagger. get() hands the stored providers to newPresenter,
 * which builds the presenter from a model and a view. It then sets the error handler, application
 * and app manager through BannerPresenterMembersInjector's static setters. Nothing is cached, so
 * every get() yields a new presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.BannerListContract.Model;
import com.bradabex.hongbao.contract2.BannerListContract.View2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BannerPresenterFactory implements Factory<BannerPresenter> {
  /**
   * Providers are only stored at this point; each is first asked for a value when get() runs.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BannerPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BannerPresenter get() {
    // No instance is kept, so each call constructs and injects a separate presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BannerPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BannerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructor injection comes first and field injection second, so the injected fields are not
   * yet set while the BannerPresenter constructor runs.
   */
  public static BannerPresenter newPresenter(Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    BannerPresenter result = new BannerPresenter(modelProvider.get(), viewProvider.get());
    BannerPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    BannerPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    BannerPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Constructs only; none of the three fields set by newPresenter is assigned here.
   */
  public static BannerPresenter newInstance(Model model, View2 view) {
    return new BannerPresenter(model, view);
  }
}
