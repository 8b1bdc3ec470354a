/*
 * Builds BlindBoxWishPresenter objects from six providers: the BlindBoxWishContract model and
 * View2 view for the constructor, and four field values set afterwards. The error handler,
 * application and app manager are set in the same order as in the other presenters. A CodeModel is
 * then written through BlindBoxWishPresenterMembersInjector.injectCodeModel. get() forwards all
 * six stored providers to provideInstance, which yields a new, fully injected presenter per call.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxWishPresenterFactory implements Factory<BlindBoxWishPresenter> {
  private final Provider<BlindBoxWishContract.Model> modelProvider;

  private final Provider<BlindBoxWishContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only this factory carries a CodeModel provider; its value is injected as the last field.
   */
  private final Provider<CodeModel> codeModelProvider;

  public BlindBoxWishPresenterFactory(
      Provider<BlindBoxWishContract.Model> modelProvider,
      Provider<BlindBoxWishContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public BlindBoxWishPresenter get() {
    // No presenter is cached; each get() constructs and injects a fresh one.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static BlindBoxWishPresenterFactory create(
      Provider<BlindBoxWishContract.Model> modelProvider,
      Provider<BlindBoxWishContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The argument order must match the constructor exactly: model, view, error handler,
    // application, app manager, code model.
    return new BlindBoxWishPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static BlindBoxWishPresenter provideInstance(
      Provider<BlindBoxWishContract.Model> modelProvider,
      Provider<BlindBoxWishContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The model and view are fetched before any field is set, so none of the four injected fields
    // is available during construction.
    BlindBoxWishPresenter instance = new BlindBoxWishPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxWishPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxWishPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxWishPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The CodeModel is injected after the three framework fields; its provider is read once per
    // presenter.
    BlindBoxWishPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  public static BlindBoxWishPresenter newBlindBoxWishPresenter(BlindBoxWishContract.Model model, BlindBoxWishContract.View2 view) {
    // Runs the constructor only, leaving mErrorHandler, mApplication, mAppManager and mCodeModel
    // unset by this path.
    return new BlindBoxWishPresenter(model, view);
  }
}
