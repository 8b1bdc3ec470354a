/*
 * Injects four fields into a ScripPutPresenter that is already built: an error handler, the
 * application, an app manager and a CodeModel. injectMembers queries each stored provider once and
 * passes its value to a static setter that writes the matching field directly. No base-layer
 * injector is called for this presenter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScripPutPresenterMembersInjector implements MembersInjector<ScripPutPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The extra dependency beyond the error handler, application and app manager.
   */
  private final Provider<CodeModel> codeModelProvider;

  public ScripPutPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<ScripPutPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new ScripPutPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(ScripPutPresenter instance) {
    // If any provider throws, every field after it stays unassigned; the CodeModel is set last.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Static, so code that builds a ScripPutPresenter itself can inject single fields without an
   * injector instance.
   */
  public static void injectErrorHandler(ScripPutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScripPutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ScripPutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the CodeModel as given, with no null check, into the presenter's codeModel field.
   */
  public static void injectCodeModel(ScripPutPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
