/*
 * Injects four fields into a WalkRewardPresenter that already exists: error handler, application,
 * app manager and CodeModel. injectMembers queries each stored provider once and passes the value
 * to a static setter. WalkRewardPresenterFactory calls the same setters, in the same order, after
 * it constructs the presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkRewardPresenterMembersInjector implements MembersInjector<WalkRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the CodeModel, the one field here beyond the error handler, application and app
   * manager.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WalkRewardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<WalkRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WalkRewardPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(WalkRewardPresenter instance) {
    // The order is fixed; a provider that throws leaves every later field unassigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * The setters store their arguments as given, with no null check.
   */
  public static void injectErrorHandler(WalkRewardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalkRewardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(WalkRewardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectCodeModel(WalkRewardPresenter instance, CodeModel codeModel) {
    // Writes codeModel directly, so that field must be visible from this class.
    instance.codeModel = codeModel;
  }
}
