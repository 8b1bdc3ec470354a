/*
 * Sets four fields on an AdDialogPresenter that already exists: the RxErrorHandler, the
 * Application, the AppManager and the CodeModel. An instance holds one provider per field, and
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * setters are public and static, so other code can fill a single field without building this
 * class. Because they write the presenter's fields directly, those fields must stay reachable from
 * this package.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdDialogPresenterMembersInjector implements MembersInjector<AdDialogPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public AdDialogPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<AdDialogPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new AdDialogPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(AdDialogPresenter instance) {
    // Each provider is asked afresh on every call, so whether this presenter shares these objects
    // with others depends on how each provider is bound. The four fields are always set in this
    // order: error handler, application, AppManager, CodeModel.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(AdDialogPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AdDialogPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager is stored in the presenter's imageLoader field rather than a field named after
   * its type, so renaming either side means changing this assignment to match.
   */
  public static void injectAppManager(AdDialogPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * The CodeModel comes from its own provider, independent of the other three values.
   */
  public static void injectCodeModel(AdDialogPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
