/*
 * Completes a constructed TaskPresenter. Its list base class gets an error handler through
 * BaseListPresenterMembersInjector. The presenter's own error handler, application, app manager
 * and code model are set through the static methods here. TaskPresenter_Factory calls the same
 * static methods in the same order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  /**
   * Consulted twice in each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public TaskPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
    this.codeModel = codeModelProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<TaskPresenter>, with the same effect as the
   * constructor.
   */
  public static MembersInjector<TaskPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new TaskPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Base class first, then the subclass fields, matching TaskPresenter_Factory.provideInstance;
   * calling it again replaces every value.
   */
  @Override
  public void injectMembers(TaskPresenter instance) {
    // the list base class receives the error handler as well
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    // errorHandler.get() runs again here. With an unscoped provider, the base-class field and
    // TaskPresenter.errorHandler may be different objects.
    injectErrorHandler(instance, errorHandler.get());
    // The application, app manager and code model each come from one provider get() call.
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
    injectCodeModel(instance, codeModel.get());
  }

  /**
   * Writes TaskPresenter.errorHandler. TaskPresenter_Factory calls this method too.
   */
  public static void injectErrorHandler(TaskPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Like the other setters here, this is a direct write: the field must stay visible to this
   * package, and null is stored unchanged.
   */
  public static void injectApplication(TaskPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TaskPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * codeModel is filled last, and the value goes in exactly as the provider returned it.
   */
  public static void injectCodeModel(TaskPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
