/*
 * Injects four values into an existing SignDialogPresenter: the RxErrorHandler, the Application,
 * the AppManager and the CodeModel. The four stored providers are each read once per injectMembers
 * call, and the results go to static setters that write the presenter's fields directly. These
 * fields all carry an m prefix, so each setter must match the presenter's field names exactly.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignDialogPresenterMembersInjector
    implements MembersInjector<SignDialogPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public SignDialogPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<SignDialogPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new SignDialogPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(SignDialogPresenter instance) {
    // Fields are set in a fixed order from separate provider calls. Injecting the same dialog
    // presenter again overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(
      SignDialogPresenter instance, RxErrorHandler errorHandler) {
    // The error handler is stored in mErrorHandler, which must be accessible from this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SignDialogPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(SignDialogPresenter instance, AppManager appManager) {
    // Assigns the AppManager to mAppManager with no null check.
    instance.mAppManager = appManager;
  }

  public static void injectCodeModel(SignDialogPresenter instance, CodeModel codeModel) {
    // The CodeModel is the only field here not shared by the other dialog injector's naming. It
    // comes from a dedicated provider.
    instance.mCodeModel = codeModel;
  }
}
