/*
 * Creates OthersHomepagePresenter objects whose constructor takes an OthersHomepageContract model
 * and OthersHomepageView. provideInstance then injects in two layers:
 * BaseListPresenterMembersInjector sets the error handler declared for the list type, and
 * OthersHomepagePresenterMembersInjector sets the presenter's own error handler, application,
 * AppManager and CodeModel. get() feeds the stored providers into provideInstance, while
 * newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OthersHomepagePresenterFactory implements Factory<OthersHomepagePresenter> {
  private final Provider<OthersHomepageContract.Model> modelProvider;

  private final Provider<OthersHomepageContract.OthersHomepageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<CodeModel> codeModelProvider;

  public OthersHomepagePresenterFactory(
      Provider<OthersHomepageContract.Model> modelProvider,
      Provider<OthersHomepageContract.OthersHomepageView> viewProvider,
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
  public OthersHomepagePresenter get() {
    // Each call yields a new presenter and queries every provider again.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static OthersHomepagePresenterFactory create(
      Provider<OthersHomepageContract.Model> modelProvider,
      Provider<OthersHomepageContract.OthersHomepageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    return new OthersHomepagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static OthersHomepagePresenter provideInstance(
      Provider<OthersHomepageContract.Model> modelProvider,
      Provider<OthersHomepageContract.OthersHomepageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    // The constructor runs before any injection, so its body cannot use the injected fields.
    OthersHomepagePresenter instance  = new OthersHomepagePresenter(modelProvider.get(), viewProvider.get());
    // The list base class and the presenter itself each receive the error handler.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // errorHandlerProvider.get() is called a second time here, so the two error-handler fields
    // hold the same object only if the provider returns the same one on both calls.
    OthersHomepagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OthersHomepagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OthersHomepagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // CodeModel goes in last and only through the field setter, since the constructor takes just
    // the model and view.
    OthersHomepagePresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips both injection layers, leaving the base-level error handler and the presenter's four
   * injected fields for the caller to set.
   */
  public static OthersHomepagePresenter newInstance(OthersHomepageContract.Model model,
      OthersHomepageContract.OthersHomepageView view) {
    return new OthersHomepagePresenter(model, view);
  }
}
