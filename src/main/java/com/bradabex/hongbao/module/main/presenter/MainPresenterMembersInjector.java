/*
 * Assigns five field dependencies to an existing MainPresenter: an error handler, the application,
 * an app manager, a SettingsPresenter and a CodeModel. injectMembers asks each stored provider for
 * one value and passes it to the matching static setter. MainPresenterFactory calls these same
 * static setters after building the presenter, so each field goes through the same single
 * assignment on either route.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Only stores the five providers; nothing is fetched until injectMembers runs.
   */
  public MainPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<SettingsPresenter> settingsPresenterProvider, 
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<SettingsPresenter> settingsPresenterProvider, 
      Provider<CodeModel> codeModelProvider) {
    return new MainPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        settingsPresenterProvider,
        codeModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  /**
   * Plain field write with no null check; a null from the provider leaves the presenter's
   * settingsPresenter null.
   */
  public static void injectSettingsPresenter(
      MainPresenter instance, SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }

  /**
   * Static like the other setters, so the factory can use it without an injector instance; the
   * codeModel field must be reachable from this package.
   */
  public static void injectCodeModel(MainPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
