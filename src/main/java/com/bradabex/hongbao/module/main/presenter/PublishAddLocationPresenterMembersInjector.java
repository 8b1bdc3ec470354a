/*
 * Fills four fields of an existing PublishAddLocationPresenter: an RxErrorHandler, the
 * application, an AppManager and a MapModel. injectMembers takes one value from each stored
 * provider and passes it to a static setter that writes the field directly. Each setter is named
 * after the field it writes, such as injectRxErrorHandler for rxErrorHandler and injectMapModel
 * for mapModel.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishAddLocationPresenterMembersInjector implements MembersInjector<PublishAddLocationPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MapModel> mapModelProvider;

  /**
   * Stores the four providers without calling them; a null provider surfaces only as an exception
   * inside injectMembers.
   */
  public PublishAddLocationPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<MapModel> mapModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.mapModelProvider = mapModelProvider;
  }

  public static MembersInjector<PublishAddLocationPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<MapModel> mapModelProvider) {
    return new PublishAddLocationPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
  }

  @Override
  public void injectMembers(PublishAddLocationPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMapModel(instance, mapModelProvider.get());
  }

  public static void injectRxErrorHandler(
      PublishAddLocationPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      PublishAddLocationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      PublishAddLocationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Direct field write with no check, so a null MapModel from the provider is stored as is.
   */
  public static void injectMapModel(PublishAddLocationPresenter instance, MapModel mapModel) {
    instance.mapModel = mapModel;
  }
}
