/*
 * Builds a BlindBoxPresenter for Dagger from six providers. get() passes the stored providers to
 * the static provideInstance. That method constructs the presenter with the model and view, then
 * fills four more dependencies through the static methods of BlindBoxPresenter_MembersInjector.
 * create() is the static counterpart of the constructor. newInstance() builds a presenter with
 * constructor arguments only and leaves its other fields unset.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxPresenter_Factory implements Factory<BlindBoxPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field writes made after
   * construction.
   */
  private final Provider<BlindBoxContract.Model> model;

  private final Provider<BlindBoxContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  private final Provider<CodeModel> codeModel;

  public BlindBoxPresenter_Factory(
      Provider<BlindBoxContract.Model> modelProvider,
      Provider<BlindBoxContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.appManager = appManagerProvider;
    this.codeModel = codeModelProvider;
  }

  /**
   * Each call builds a separate BlindBoxPresenter; whether the injected objects are shared depends
   * only on the providers passed in.
   */
  @Override
  public BlindBoxPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager, codeModel);
  }

  public static BlindBoxPresenter_Factory create(
      Provider<BlindBoxContract.Model> modelProvider,
      Provider<BlindBoxContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new BlindBoxPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static BlindBoxPresenter provideInstance(
      Provider<BlindBoxContract.Model> modelProvider,
      Provider<BlindBoxContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Constructor arguments are resolved first, so the presenter's constructor runs before any of
    // the four fields below is written and cannot read them.
    BlindBoxPresenter instance = new BlindBoxPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked exactly once per instance, and the returned value is stored without a
    // null check.
    BlindBoxPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BlindBoxPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips the field writes, so errorHandler, application, appManager and codeModel stay unassigned
   * until a caller fills them, for example with BlindBoxPresenter_MembersInjector.
   */
  public static BlindBoxPresenter newInstance(BlindBoxContract.Model model,
      BlindBoxContract.View2 view) {
    return new BlindBoxPresenter(model, view);
  }
}
