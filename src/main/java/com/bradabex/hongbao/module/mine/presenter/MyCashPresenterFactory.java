/*
 * Creates MyCashPresenter instances for the turnover contract, with an extra CodeModel.
 * provideInstance builds the presenter from model and view, then passes an error handler twice. It
 * goes first to BaseListPresenterMembersInjector, then to MyCashPresenterMembersInjector's
 * injectRxErrorHandler, before the application, app manager and code model are set. get() forwards
 * to provideInstance, create() builds the factory a component keeps, and newInstance() returns a
 * presenter with no members injected.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCashPresenterFactory implements Factory<MyCashPresenter> {
  private final Provider<TurnoverContract.Model> modelProvider;

  private final Provider<TurnoverContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Reaches the presenter only through injectCodeModel; the constructor never receives it.
   */
  private final Provider<CodeModel> codeModelProvider;

  public MyCashPresenterFactory(
      Provider<TurnoverContract.Model> modelProvider,
      Provider<TurnoverContract.View2> viewProvider,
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
  public MyCashPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  public static MyCashPresenterFactory create(
      Provider<TurnoverContract.Model> modelProvider,
      Provider<TurnoverContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new MyCashPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  public static MyCashPresenter provideInstance(
      Provider<TurnoverContract.Model> modelProvider,
      Provider<TurnoverContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Model and view are the only constructor inputs, so none of the five injected values is
    // visible during construction.
    MyCashPresenter instance =
        new MyCashPresenter(modelProvider.get(), viewProvider.get());
    // The base list injector receives its handler before MyCash's own setter, so the base-class
    // side is written first.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // errorHandlerProvider.get() is called again here instead of reusing the value passed on the
    // line above.
    MyCashPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MyCashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Set last, so the code model is not available until provideInstance has finished.
    MyCashPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips both error-handler writes, as well as the application, app manager and code model.
   */
  public static MyCashPresenter newInstance(TurnoverContract.Model model,
      TurnoverContract.View2 view) {
    return new MyCashPresenter(model, view);
  }
}
