/*
 * Sets four fields on an existing GuessIdiomSpRewardPresenter: errorHandler, application,
 * appManager and codeModel. injectMembers resolves each stored provider once and passes the result
 * to the matching static setter. GuessIdiomSpRewardPresenterFactory calls those setters itself
 * after construction. Each setter is a bare field write with no checks, so null values pass
 * straight through.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomSpRewardPresenterMembersInjector implements MembersInjector<GuessIdiomSpRewardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the CodeModel; unlike the other three providers it has no counterpart in the
   * three-field presenter injectors.
   */
  private final Provider<CodeModel> codeModelProvider;

  public GuessIdiomSpRewardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<GuessIdiomSpRewardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new GuessIdiomSpRewardPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(GuessIdiomSpRewardPresenter instance) {
    // Fixed order: error handler, Application, AppManager, CodeModel; calling again overwrites
    // every field with newly resolved values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(GuessIdiomSpRewardPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment requires the field to be visible to this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuessIdiomSpRewardPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GuessIdiomSpRewardPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectCodeModel(GuessIdiomSpRewardPresenter instance, CodeModel codeModel) {
    // Stores the CodeModel in the presenter's codeModel field.
    instance.codeModel = codeModel;
  }
}
