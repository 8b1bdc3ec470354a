/*
 * Builds TaskPresenter objects for Dagger from a task-center model and view plus an error handler,
 * application, app manager and code model. get() passes the six stored providers to
 * provideInstance, which constructs the presenter and then injects members in a set order. First
 * the error handler goes into the list base class through BaseListPresenterMembersInjector. Then
 * the error handler, application, app manager and code model go through
 * TaskPresenter_MembersInjector. newInstance() performs the constructor step only.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  /**
   * Model and view go to the constructor, and the remaining four providers serve the field writes.
   */
  private final Provider<TaskCenter.TaskCenterModel> model;

  private final Provider<TaskCenter.TaskCenterView> view;

  /**
   * Read twice per presenter, once for the base class and once for TaskPresenter itself.
   */
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public TaskPresenter_Factory(
      Provider<TaskCenter.TaskCenterModel> modelProvider,
      Provider<TaskCenter.TaskCenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
    this.codeModel = codeModelProvider;
  }

  /**
   * Each call constructs a separate TaskPresenter.
   */
  @Override
  public TaskPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager, codeModel);
  }

  public static TaskPresenter_Factory create(
      Provider<TaskCenter.TaskCenterModel> modelProvider,
      Provider<TaskCenter.TaskCenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new TaskPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static TaskPresenter provideInstance(
      Provider<TaskCenter.TaskCenterModel> modelProvider,
      Provider<TaskCenter.TaskCenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The constructor returns before any injection, so neither the base-class handler nor the
    // fields below are set while it runs.
    TaskPresenter instance = new TaskPresenter(modelProvider.get(), viewProvider.get());
    // the list base class receives the error handler as well
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // errorHandlerProvider.get() is called a second time. With an unscoped provider, the base
    // class and this class may hold different handler objects.
    TaskPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // After the two handler writes, the application, app manager and code model are each taken
    // from their provider once.
    TaskPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TaskPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    TaskPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * No injection happens at all, so the base-class handler and all four TaskPresenter fields stay
   * unset.
   */
  public static TaskPresenter newInstance(TaskCenter.TaskCenterModel model,
      TaskCenter.TaskCenterView view) {
    return new TaskPresenter(model, view);
  }
}
