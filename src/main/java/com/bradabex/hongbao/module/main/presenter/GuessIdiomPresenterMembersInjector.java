/*
 * Sets the four injected fields of an existing GuessIdiomPresenter: the error handler,
 * application, app manager and CodeModel. injectMembers takes one value from each stored provider
 * per call and hands it to the matching static setter. GuessIdiomPresenterFactory also calls these
 * setters directly after it constructs a presenter. Both routes therefore write the same fields in
 * the same way.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomPresenterMembersInjector implements MembersInjector<GuessIdiomPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public GuessIdiomPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<GuessIdiomPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new GuessIdiomPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(GuessIdiomPresenter instance) {
    // One value is fetched from each provider on every call, so an unscoped provider gives each
    // injected presenter its own object.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(GuessIdiomPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuessIdiomPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GuessIdiomPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectCodeModel(GuessIdiomPresenter instance, CodeModel codeModel) {
    // The factory relies on this setter as well, so changing the field name here affects both
    // injection paths.
    instance.codeModel = codeModel;
  }
}
