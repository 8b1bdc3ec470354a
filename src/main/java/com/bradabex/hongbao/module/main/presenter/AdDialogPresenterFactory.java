/*
 * Builds AdDialogPresenter instances for Dagger from six providers that the factory keeps from
 * construction onward. Each get() call first constructs the presenter from the model and view. It
 * then sets the error handler, application, app manager and CodeModel fields through the static
 * setters of AdDialogPresenterMembersInjector. Those four fields are filled only after the
 * constructor returns, so the presenter's constructor cannot use them. newInstance skips that
 * second step and returns a presenter with only its model and view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdDialogPresenterFactory implements Factory<AdDialogPresenter> {
  /**
   * None of these providers is called until get() runs.
   */
  private final Provider<UnionAdDialogContract.Model> modelProvider;

  private final Provider<UnionAdDialogContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> signModelProvider;

  public AdDialogPresenterFactory(Provider<UnionAdDialogContract.Model> modelProvider,
      Provider<UnionAdDialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> signModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.signModelProvider = signModelProvider;
  }

  @Override
  public AdDialogPresenter get() {
    // Each call goes through provideAdDialogPresenter and builds a new presenter, because the
    // factory caches nothing. Whether collaborators are shared between presenters depends only on
    // the providers it was given.
    return provideAdDialogPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, signModelProvider);
  }

  public static AdDialogPresenterFactory create(Provider<UnionAdDialogContract.Model> modelProvider,
      Provider<UnionAdDialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> signModelProvider) {
    // Static entry point that does the same as the constructor, so a caller can obtain the factory
    // without naming the class's constructor.
    return new AdDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, signModelProvider);
  }

  public static AdDialogPresenter provideAdDialogPresenter(
      Provider<UnionAdDialogContract.Model> modelProvider,
      Provider<UnionAdDialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> signModelProvider) {
    // The model provider is asked before the view provider, and both values go to the constructor
    // rather than to fields.
    AdDialogPresenter instance = new AdDialogPresenter(modelProvider.get(), viewProvider.get());
    AdDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AdDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AdDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The CodeModel comes from signModelProvider but is written through injectCodeModel, so a
    // renamed provider still feeds the same field.
    AdDialogPresenterMembersInjector.injectCodeModel(instance, signModelProvider.get());
    return instance;
  }

  /**
   * No field injection happens here, so errorHandler, application, appManager and codeModel stay
   * unset unless the caller fills them.
   */
  public static AdDialogPresenter newInstance(UnionAdDialogContract.Model model,
      UnionAdDialogContract.View2 view) {
    return new AdDialogPresenter(model, view);
  }
}
