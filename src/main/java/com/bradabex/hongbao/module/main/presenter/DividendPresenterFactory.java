/*
 * Builds DividendPresenter objects for Dagger. The factory keeps six providers. get passes them to
 * provideInstance, which builds the presenter from the model and view and then sets the error
 * handler, application, app manager and CodeModel fields in that order. Every get call builds a
 * fresh presenter and calls get on each provider once.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DividendPresenterFactory implements Factory<DividendPresenter> {
  private final Provider<DividendContract.Model> modelProvider;

  private final Provider<DividendContract.DividendView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This provider feeds the CodeModel field. That field is the only dependency here beyond what
   * the other presenter factories in this package also supply.
   */
  private final Provider<CodeModel> codeModelProvider;

  public DividendPresenterFactory(
      Provider<DividendContract.Model> modelProvider,
      Provider<DividendContract.DividendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public DividendPresenter get() {
    // No instance is held between calls, so two get calls give two presenters.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static DividendPresenterFactory create(
      Provider<DividendContract.Model> modelProvider,
      Provider<DividendContract.DividendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new DividendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static DividendPresenter provideInstance(
      Provider<DividendContract.Model> modelProvider,
      Provider<DividendContract.DividendView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Only the model and view go through the constructor. Each field injection below runs after
    // it, so the fields are still unset while the constructor runs.
    DividendPresenter instance = new DividendPresenter(modelProvider.get(), viewProvider.get());
    DividendPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DividendPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DividendPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is injected last. Like the other fields, it is available only once provideInstance
    // returns.
    DividendPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * This path skips all four field injections. Callers must set errorHandler, application,
   * appManager and codeModel themselves before using the presenter.
   */
  public static DividendPresenter newInstance(DividendContract.Model model, DividendContract.DividendView rootView) {
    return new DividendPresenter(model, rootView);
  }
}
