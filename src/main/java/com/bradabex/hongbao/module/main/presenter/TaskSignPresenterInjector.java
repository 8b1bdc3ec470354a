/*
 * Fills the error handler, application, app manager and code model fields of an existing
 * TaskSignPresenter. injectMembers() reads each of the four stored providers once and passes the
 * values to the matching static setters. TaskSignPresenterFactory calls the same setters after
 * construction, so the field names only need to match here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskSignPresenterInjector implements MembersInjector<TaskSignPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public TaskSignPresenterInjector(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<CodeModel> codeModel) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
    this.codeModel = codeModel;
  }

  public static MembersInjector<TaskSignPresenter> create(Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<CodeModel> codeModel) {
    return new TaskSignPresenterInjector(errorHandler, application, appManager, codeModel);
  }

  /**
   * Fetches a fresh value from every provider on each call; the code model is written after the
   * three shared dependencies.
   */
  @Override
  public void injectMembers(TaskSignPresenter instance) {
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
    injectCodeModel(instance, codeModel.get());
  }

  public static void injectErrorHandler(TaskSignPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TaskSignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TaskSignPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the CodeModel, the one dependency this presenter has beyond the error handler,
   * application and app manager.
   */
  public static void injectCodeModel(TaskSignPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
