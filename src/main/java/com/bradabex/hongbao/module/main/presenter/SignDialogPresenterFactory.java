/*
 * Builds SignDialogPresenter instances for Dagger. The UnionAdPage model and view are handed to
 * the constructor. The error handler, application, app manager and CodeModel are then set through
 * SignDialogPresenterMembersInjector's static setters. The CodeModel provider is stored as
 * signModelProvider but feeds the codeModel setter. newInstance constructs only, leaving the four
 * fields to the caller.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.UnionAdPage;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignDialogPresenterFactory implements Factory<SignDialogPresenter> {
  /**
   * The model and view provider types come from UnionAdPage, not from a contract named after the
   * sign dialog.
   */
  private final Provider<UnionAdPage.UnionAdPageModel> modelProvider;

  private final Provider<UnionAdPage.UnionAdPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> signModelProvider;

  public SignDialogPresenterFactory(Provider<UnionAdPage.UnionAdPageModel> modelProvider,
      Provider<UnionAdPage.UnionAdPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> signModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.signModelProvider = signModelProvider;
  }

  @Override
  public SignDialogPresenter get() {
    // Every call returns a newly built presenter; providers decide whether its collaborators are
    // shared.
    return provideSignDialogPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, signModelProvider);
  }

  public static SignDialogPresenterFactory create(Provider<UnionAdPage.UnionAdPageModel> modelProvider,
      Provider<UnionAdPage.UnionAdPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> signModelProvider) {
    // Static equivalent of the constructor.
    return new SignDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, signModelProvider);
  }

  public static SignDialogPresenter provideSignDialogPresenter(
      Provider<UnionAdPage.UnionAdPageModel> modelProvider,
      Provider<UnionAdPage.UnionAdPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> signModelProvider) {
    // Construction precedes all field writes, so the constructor sees only model and view.
    SignDialogPresenter instance = new SignDialogPresenter(modelProvider.get(), viewProvider.get());
    SignDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SignDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SignDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The value from signModelProvider goes into the presenter's CodeModel field.
    SignDialogPresenterMembersInjector.injectCodeModel(instance, signModelProvider.get());
    return instance;
  }

  /**
   * No field injection; errorHandler, application, appManager and codeModel remain unset.
   */
  public static SignDialogPresenter newInstance(UnionAdPage.UnionAdPageModel model,
      UnionAdPage.UnionAdPageView view) {
    return new SignDialogPresenter(model, view);
  }
}
