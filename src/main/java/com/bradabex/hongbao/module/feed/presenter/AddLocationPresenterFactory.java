/*
 * Builds AddLocationPresenter objects for Dagger. The constructor and create keep six providers,
 * and get hands them to provideInstance. provideInstance constructs the presenter from the model
 * and view, then sets its error handler, application, app manager and map model. newInstance
 * builds a presenter from constructor arguments only and sets none of those fields. Each get call
 * reads every provider again, so two presenters share a dependency only if its provider returns
 * the same object each time.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract.AddLocationContract;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddLocationPresenterFactory implements Factory<AddLocationPresenter> {
  /**
   * Supplies the presenter's first constructor argument; the view provider below supplies the
   * second, and the remaining four providers feed field setters after construction.
   */
  private final Provider<AddLocationContract.Model> modelProvider;

  private final Provider<AddLocationContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MapModel> mapModelProvider;

  public AddLocationPresenterFactory(
      Provider<AddLocationContract.Model> modelProvider,
      Provider<AddLocationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.mapModelProvider = mapModelProvider;
  }

  /**
   * Dagger's entry point; it delegates to the static provideInstance so that both the instance
   * path and the static path build the presenter in exactly the same way.
   */
  @Override
  public AddLocationPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
  }

  public static AddLocationPresenterFactory create(
      Provider<AddLocationContract.Model> modelProvider,
      Provider<AddLocationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    return new AddLocationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
  }

  public static AddLocationPresenter provideInstance(
      Provider<AddLocationContract.Model> modelProvider,
      Provider<AddLocationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    // Field injection runs only after the constructor returns, so AddLocationPresenter's
    // constructor still sees errorHandler, application, appManager and mapModel unset.
    AddLocationPresenter instance = new AddLocationPresenter(modelProvider.get(), viewProvider.get());
    // The error handler goes through two setters: the one in BaseListPresenterMembersInjector and
    // this presenter's own. errorHandlerProvider.get() is called once for each, so both receive
    // the same object only if that provider returns one.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddLocationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddLocationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddLocationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddLocationPresenterMembersInjector.injectMapModel(instance, mapModelProvider.get());
    return instance;
  }

  /**
   * Skips all field injection: a presenter made here keeps errorHandler, application, appManager
   * and mapModel null until something else sets them.
   */
  public static AddLocationPresenter newInstance(AddLocationContract.Model model,
      AddLocationContract.View2 rootView) {
    return new AddLocationPresenter(model, rootView);
  }
}
