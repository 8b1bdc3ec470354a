/*
 * Builds CommentDetailsPresenter objects for Dagger. get() hands its five stored providers to
 * provideInstance, which resolves the model and view into the constructor and then sets the error
 * handler, application and app manager through the static setters of
 * CommentDetailsPresenterInjector. Those three values are assigned only after the constructor
 * returns, so the presenter's constructor cannot rely on them. create() is the static route to a
 * factory, while newInstance() builds a presenter without setting any fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailsPresenterFactory implements Factory<CommentDetailsPresenter> {
  private final Provider<CommentDetailContract.Model> model;

  private final Provider<CommentDetailContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public CommentDetailsPresenterFactory(Provider<CommentDetailContract.Model> model,
      Provider<CommentDetailContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  /**
   * Each call resolves every provider again and returns a new presenter; whether the dependencies
   * are shared between presenters is decided by the providers passed in, not here.
   */
  @Override
  public CommentDetailsPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager);
  }

  public static CommentDetailsPresenterFactory create(Provider<CommentDetailContract.Model> model,
      Provider<CommentDetailContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    return new CommentDetailsPresenterFactory(model, view, errorHandler, application, appManager);
  }

  public static CommentDetailsPresenter provideInstance(Provider<CommentDetailContract.Model> model,
      Provider<CommentDetailContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    CommentDetailsPresenter instance = new CommentDetailsPresenter(model.get(), view.get());
    CommentDetailsPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    CommentDetailsPresenterInjector.injectApplication(instance, application.get());
    CommentDetailsPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application and appManager unset, so the caller must fill them
   * afterwards, for example with CommentDetailsPresenterInjector.injectMembers.
   */
  public static CommentDetailsPresenter newInstance(CommentDetailContract.Model model,
      CommentDetailContract.View2 view) {
    return new CommentDetailsPresenter(model, view);
  }
}
