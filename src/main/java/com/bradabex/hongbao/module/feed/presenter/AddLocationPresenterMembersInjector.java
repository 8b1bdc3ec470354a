/*
 * Fills the injectable fields of an AddLocationPresenter that already exists. injectMembers pulls
 * one value from each of four providers and writes it through the static setters.
 * AddLocationPresenterFactory also calls these setters directly, so changing a setter changes both
 * paths. The setters assign the presenter's fields directly, so those fields must stay visible to
 * this package.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddLocationPresenterMembersInjector implements MembersInjector<AddLocationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MapModel> mapModelProvider;

  public AddLocationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.mapModelProvider = mapModelProvider;
  }

  public static MembersInjector<AddLocationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MapModel> mapModelProvider) {
    // Returns the MembersInjector interface type, so callers holding it see only injectMembers;
    // the static setters stay reachable by class name.
    return new AddLocationPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, mapModelProvider);
  }

  /**
   * Uses the same order as the factory's provideInstance: the base-list error handler first, then
   * this presenter's error handler, application, app manager and map model. Calling it again
   * overwrites every field with fresh provider values.
   */
  @Override
  public void injectMembers(AddLocationPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectMapModel(instance, mapModelProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null clears the field, and nothing here reports
   * it.
   */
  public static void injectErrorHandler(
      AddLocationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddLocationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(AddLocationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * mapModel is the one field this injector sets that the DrewList and Feed injectors do not.
   */
  public static void injectMapModel(AddLocationPresenter instance, MapModel mapModel) {
    instance.mapModel = mapModel;
  }
}
