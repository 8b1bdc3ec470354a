/*
 * Builds TiredPresenter objects from a model and a HelpView. get() passes the five stored
 * providers to provideInstance, which constructs the presenter from the resolved model and view
 * and then sets the error handler, application and app manager through
 * TiredPresenterMembersInjector's static setters. Since those values are assigned after the
 * constructor returns, the constructor has only the model and view. newInstance() constructs
 * without setting the three fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.TiredContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiredPresenterFactory implements Factory<TiredPresenter> {
  private final Provider<TiredContract.Model> model;

  private final Provider<TiredContract.HelpView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public TiredPresenterFactory(Provider<TiredContract.Model> model, Provider<TiredContract.HelpView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  @Override
  public TiredPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager);
  }

  public static TiredPresenterFactory create(Provider<TiredContract.Model> model,
      Provider<TiredContract.HelpView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new TiredPresenterFactory(model, view, errorHandler, application, appManager);
  }

  /**
   * Each provider is resolved once per call, and the returned presenter has all five dependencies
   * in place.
   */
  public static TiredPresenter provideInstance(Provider<TiredContract.Model> model,
      Provider<TiredContract.HelpView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    TiredPresenter instance = new TiredPresenter(model.get(), view.get());
    TiredPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    TiredPresenterMembersInjector.injectApplication(instance, application.get());
    TiredPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Constructs only; the caller must set errorHandler, application and appManager before the
   * presenter relies on them.
   */
  public static TiredPresenter newInstance(TiredContract.Model model, TiredContract.HelpView view) {
    return new TiredPresenter(model, view);
  }
}
