/*
 * Produces InviteSucDialogPresenter objects: get() forwards its six stored providers to
 * provideInstance. That method constructs the presenter from an InterstitialAdContract model and
 * View2, then assigns the error handler, application, AppManager and CodeModel through
 * InviteSucDialogPresenterMembersInjector. Construction always comes before the four field
 * assignments, and each provider is called once per presenter built. create is a static shortcut
 * for the constructor, while newInstance performs only the construction step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteSucDialogPresenterFactory implements Factory<InviteSucDialogPresenter> {
  private final Provider<InterstitialAdContract.Model> modelProvider;

  private final Provider<InterstitialAdContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * Unlike the model and view, the CodeModel reaches the presenter only as a field;
   * provideInstance never passes it to the constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public InviteSucDialogPresenterFactory(
      Provider<InterstitialAdContract.Model> modelProvider,
      Provider<InterstitialAdContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public InviteSucDialogPresenter get() {
    // Every call returns a fresh presenter, and the factory keeps no reference to it.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static InviteSucDialogPresenterFactory create(
      Provider<InterstitialAdContract.Model> modelProvider,
      Provider<InterstitialAdContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    return new InviteSucDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static InviteSucDialogPresenter provideInstance(
      Provider<InterstitialAdContract.Model> modelProvider,
      Provider<InterstitialAdContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    // Model and view are fetched before any field provider, so if either throws, construction
    // stops before the other four providers are touched.
    InviteSucDialogPresenter instance = new InviteSucDialogPresenter(modelProvider.get(), viewProvider.get());
    InviteSucDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InviteSucDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InviteSucDialogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InviteSucDialogPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * The returned presenter has no mErrorHandler, mApplication, mAppManager or mCodeModel values
   * until a caller sets them.
   */
  public static InviteSucDialogPresenter newInstance(InterstitialAdContract.Model model,
      InterstitialAdContract.View2 view) {
    return new InviteSucDialogPresenter(model, view);
  }
}
