/*
 * Creates DrewListPresenter objects for Dagger from five providers. The model and view go to the
 * constructor; the error handler, application and app manager are then set as fields. get, create
 * and provideInstance share one construction path, while newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract.DrewContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrewListPresenterFactory implements Factory<DrewListPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field setters only
   * after the object exists.
   */
  private final Provider<DrewContract.Model> modelProvider;

  private final Provider<DrewContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrewListPresenterFactory(
      Provider<DrewContract.Model> modelProvider,
      Provider<DrewContract.View2> viewProvider,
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
  public DrewListPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static DrewListPresenterFactory create(
      Provider<DrewContract.Model> modelProvider,
      Provider<DrewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrewListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call builds a new presenter and calls get() on every provider, and on
   * errorHandlerProvider twice.
   */
  public static DrewListPresenter provideInstance(
      Provider<DrewContract.Model> modelProvider,
      Provider<DrewContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    DrewListPresenter instance = new DrewListPresenter(modelProvider.get(), viewProvider.get());
    // Both the base-list setter and DrewListPresenter's own setter receive an error handler, each
    // from its own provider call. The two fields hold the same object only if the provider returns
    // the same one each time.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrewListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrewListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DrewListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application and appManager null; only provideInstance or the members
   * injector fills them.
   */
  public static DrewListPresenter newInstance(DrewContract.Model model,
      DrewContract.View2 rootView) {
    return new DrewListPresenter(model, rootView);
  }
}
