/*
 * Creates PublishAddLocationPresenter instances for Dagger from a PlaceModel and PlaceView. get()
 * forwards the six stored providers to provideInstance, which calls each provider exactly once. It
 * constructs the presenter with the first two results and writes the remaining four through the
 * static methods of PublishAddLocationPresenterMembersInjector. Every get() yields a new
 * presenter; whether the MapModel or helpers are shared across presenters depends only on the
 * providers' bindings. newInstance stops after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PublishAddLocationPresenter from the PublishAddLocationContract model and view. It then injects four
 * values, including a MapModel, through PublishAddLocationPresenter_MembersInjector, whose methods
 * use inject* names rather than set*.
 */
public final class PublishAddLocationPresenterFactory implements Factory<PublishAddLocationPresenter> {
  private final Provider<PublishAddLocationContract.PlaceModel> modelProvider;

  private final Provider<PublishAddLocationContract.PlaceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Sixth provider, used only after construction for injectMapModel, never as a constructor
   * argument.
   */
  private final Provider<MapModel> mapModelProvider;

  public PublishAddLocationPresenterFactory(
      Provider<PublishAddLocationContract.PlaceModel> modelProvider,
      Provider<PublishAddLocationContract.PlaceView> viewProvider,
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

  @Override
  public PublishAddLocationPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        mapModelProvider);
  }

  /**
   * Static entry for building the factory. It fetches nothing, so an exception from a provider
   * appears only when get() runs.
   */
  public static PublishAddLocationPresenterFactory create(
      Provider<PublishAddLocationContract.PlaceModel> modelProvider,
      Provider<PublishAddLocationContract.PlaceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    return new PublishAddLocationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        mapModelProvider);
  }

  public static PublishAddLocationPresenter provideInstance(
      Provider<PublishAddLocationContract.PlaceModel> modelProvider,
      Provider<PublishAddLocationContract.PlaceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    // Model and view are fetched before anything else and are the only constructor inputs. The
    // four injected values, MapModel last, are assigned only once the instance exists, so the
    // constructor must not rely on them.
    PublishAddLocationPresenter instance = new PublishAddLocationPresenter(modelProvider.get(), viewProvider.get());
    PublishAddLocationPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    PublishAddLocationPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PublishAddLocationPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    PublishAddLocationPresenterMembersInjector.injectMapModel(instance, mapModelProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without the error handler, Application, AppManager or MapModel; none of
   * those four fields is written here.
   */
  public static PublishAddLocationPresenter newInstance(
      PublishAddLocationContract.PlaceModel model, PublishAddLocationContract.PlaceView view) {
    return new PublishAddLocationPresenter(model, view);
  }
}
