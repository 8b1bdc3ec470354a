/*
 * Produces MapPresenter objects for Dagger from a location model and view, plus error handler,
 * application and app manager providers. get() passes its five stored providers to
 * provideInstance. That method constructs the presenter from the first two, then sets the other
 * three through MapPresenter_MembersInjector. create() mirrors the constructor, and newInstance()
 * stops after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.LocationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Only the model and rootView providers reach the constructor; the remaining three are resolved
   * after it returns.
   */
  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MapPresenter_Factory(Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a fresh MapPresenter per call by delegating to the static method below.
   */
  @Override
  public MapPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MapPresenter_Factory create(Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new MapPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MapPresenter provideInstance(Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // The constructor has already returned before any of the next three assignments, so it sees
    // those fields at their defaults.
    MapPresenter instance = new MapPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider gets one get() call, and the returned objects are stored as they are.
    MapPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MapPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MapPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose errorHandler, application and appManager are still unset.
   */
  public static MapPresenter newInstance(LocationContract.Model model,
      LocationContract.View2 view) {
    return new MapPresenter(model, view);
  }
}
