/*
 * Fills four dependency fields of an already constructed BlindBoxPresenter. injectMembers pulls
 * one value from each stored provider and hands it to the matching static inject method.
 * BlindBoxPresenter_Factory calls the same static methods directly after construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxPresenter_MembersInjector implements MembersInjector<BlindBoxPresenter> {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public BlindBoxPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
    this.codeModel = codeModelProvider;
  }

  public static MembersInjector<BlindBoxPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new BlindBoxPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(BlindBoxPresenter instance) {
    // Order is error handler, application, app manager, code model. Each provider's get() runs
    // once per call, and calling injectMembers again overwrites the fields with fresh values.
    injectErrorHandler(instance, errorHandler.get());
    injectApplication(instance, application.get());
    injectAppManager(instance, appManager.get());
    injectCodeModel(instance, codeModel.get());
  }

  /**
   * Assigns the field directly, so BlindBoxPresenter.errorHandler must stay visible to this
   * package; renaming the field means changing this line too.
   */
  public static void injectErrorHandler(BlindBoxPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the value as given, null included; the other setters here behave the same way.
   */
  public static void injectCodeModel(BlindBoxPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
