/*
 * Builds PublishPresenter objects from a gambit model and view, plus a separate MapModel. get()
 * forwards six stored providers to provideInstance, which constructs the presenter from the
 * resolved model and view and then sets the error handler, application, app manager and map model
 * through PublishPresenterMembersInjector's static setters, in that order. The constructor runs
 * before any of those four values are set. newInstance() constructs without setting them.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
  private final Provider<PublishContract.GambitModel> model;

  private final Provider<PublishContract.GambitView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<MapModel> mapModel;

  public PublishPresenterFactory(Provider<PublishContract.GambitModel> model,
      Provider<PublishContract.GambitView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<MapModel> mapModel) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
    this.mapModel = mapModel;
  }

  @Override
  public PublishPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager, mapModel);
  }

  public static PublishPresenterFactory create(Provider<PublishContract.GambitModel> model,
      Provider<PublishContract.GambitView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<MapModel> mapModel) {
    return new PublishPresenterFactory(model, view, errorHandler, application, appManager, mapModel);
  }

  /**
   * Returns a presenter with all six dependencies in place; the MapModel comes from its own
   * provider, separate from the GambitModel given to the constructor.
   */
  public static PublishPresenter provideInstance(Provider<PublishContract.GambitModel> model,
      Provider<PublishContract.GambitView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<MapModel> mapModel) {
    PublishPresenter instance = new PublishPresenter(model.get(), view.get());
    PublishPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    PublishPresenterMembersInjector.injectApplication(instance, application.get());
    PublishPresenterMembersInjector.injectAppManager(instance, appManager.get());
    PublishPresenterMembersInjector.injectMapModel(instance, mapModel.get());
    return instance;
  }

  /**
   * Constructs only; errorHandler, application, appManager and the map model must be set by the
   * caller before the presenter relies on them.
   */
  public static PublishPresenter newInstance(PublishContract.GambitModel model,
      PublishContract.GambitView view) {
    return new PublishPresenter(model, view);
  }
}
