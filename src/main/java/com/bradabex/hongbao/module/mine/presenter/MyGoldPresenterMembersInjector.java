/*
 * Injects the four field dependencies of an existing MyGoldPresenter: RxErrorHandler, Application,
 * AppManager and CodeModel. injectMembers reads each Provider and writes through the static
 * methods, which MyGoldPresenterFactory also calls, so a change to the presenter's fields has to
 * be made in both places. The error handler also goes to BaseListPresenterMembersInjector before
 * this class's own fields are written.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyGoldPresenterMembersInjector implements MembersInjector<MyGoldPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public MyGoldPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<MyGoldPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new MyGoldPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(MyGoldPresenter instance) {
    // The order is the base injector first, then error handler, application, app manager and
    // CodeModel, the same sequence the factory follows.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Sets errorHandler, the field name MyGoldPresenter uses, rather than rxErrorHandler.
   */
  public static void injectErrorHandler(MyGoldPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyGoldPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyGoldPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Assigns the CodeModel field directly with no null check. A second call replaces the earlier
   * model.
   */
  public static void injectCodeModel(MyGoldPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
