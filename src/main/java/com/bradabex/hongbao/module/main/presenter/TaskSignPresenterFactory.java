/*
 * Builds TaskSignPresenter objects from an AdErrorModel and AdErrorView, plus a separate
 * CodeModel. get() forwards its six stored providers to provideInstance, which constructs the
 * presenter from the resolved model and view and then sets the error handler, application, app
 * manager and code model through TaskSignPresenterInjector's static setters.
 * TaskSignPresenterInjector.injectMembers writes the same four fields in the same order, so both
 * paths leave the presenter in the same state. newInstance() constructs without setting them.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.TaskSignContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskSignPresenterFactory implements Factory<TaskSignPresenter> {
  private final Provider<TaskSignContract.AdErrorModel> model;

  private final Provider<TaskSignContract.AdErrorView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public TaskSignPresenterFactory(Provider<TaskSignContract.AdErrorModel> model,
      Provider<TaskSignContract.AdErrorView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<CodeModel> codeModel) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
    this.codeModel = codeModel;
  }

  @Override
  public TaskSignPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager, codeModel);
  }

  public static TaskSignPresenterFactory create(Provider<TaskSignContract.AdErrorModel> model,
      Provider<TaskSignContract.AdErrorView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<CodeModel> codeModel) {
    return new TaskSignPresenterFactory(model, view, errorHandler, application, appManager, codeModel);
  }

  public static TaskSignPresenter provideInstance(Provider<TaskSignContract.AdErrorModel> model,
      Provider<TaskSignContract.AdErrorView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager,
      Provider<CodeModel> codeModel) {
    TaskSignPresenter instance = new TaskSignPresenter(model.get(), view.get());
    TaskSignPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    TaskSignPresenterInjector.injectApplication(instance, application.get());
    TaskSignPresenterInjector.injectAppManager(instance, appManager.get());
    // The CodeModel is set last and comes from its own provider, separate from the AdErrorModel
    // given to the constructor.
    TaskSignPresenterInjector.injectCodeModel(instance, codeModel.get());
    return instance;
  }

  /**
   * Constructs only; errorHandler, application, appManager and codeModel keep their initial values
   * until TaskSignPresenterInjector fills them.
   */
  public static TaskSignPresenter newInstance(TaskSignContract.AdErrorModel model,
      TaskSignContract.AdErrorView view) {
    return new TaskSignPresenter(model, view);
  }
}
