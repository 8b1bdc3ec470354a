/*
 * Fills the error handler, application and app manager fields of a CommentDetailsPresenter that
 * already exists. injectMembers() reads one value from each stored provider and passes it to the
 * matching static setter. The factory calls these same static setters right after construction, so
 * both paths write the fields in the same order and through the same code.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailsPresenterInjector implements MembersInjector<CommentDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public CommentDetailsPresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  public static MembersInjector<CommentDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<AppManager> appManager) {
    return new CommentDetailsPresenterInjector(errorHandler, application, appManager);
  }

  /**
   * Each call resolves the providers anew, so injecting the same presenter twice can replace
   * earlier values if the providers hand out fresh objects.
   */
  @Override
  public void injectMembers(CommentDetailsPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
  }

  public static void injectErrorHandler(CommentDetailsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommentDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
