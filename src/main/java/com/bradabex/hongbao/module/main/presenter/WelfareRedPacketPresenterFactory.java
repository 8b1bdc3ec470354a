/*
 * Creates WelfareRedPacketPresenter objects for Dagger from a FeedActionContract model and View2
 * view. It then completes them with an error handler, Application, AppManager and a CodeModel from
 * the union module's model package. get() forwards the six stored providers to provideInstance,
 * which calls each exactly once. It constructs the presenter with the model and view and assigns
 * the other four through WelfareRedPacketPresenterMembersInjector's static setters. A new
 * presenter results from every get(); create builds the factory and newInstance performs
 * construction only.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelfareRedPacketPresenterFactory implements Factory<WelfareRedPacketPresenter> {
  private final Provider<FeedActionContract.Model> modelProvider;

  private final Provider<FeedActionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider for the one dependency beyond the common error handler, Application and AppManager;
   * it feeds setCodeModel after construction and never the constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WelfareRedPacketPresenterFactory(
      Provider<FeedActionContract.Model> modelProvider,
      Provider<FeedActionContract.View2> viewProvider,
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

  /**
   * No caching here: each call fetches six values and returns a fresh presenter.
   */
  @Override
  public WelfareRedPacketPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  public static WelfareRedPacketPresenterFactory create(
      Provider<FeedActionContract.Model> modelProvider,
      Provider<FeedActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WelfareRedPacketPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  public static WelfareRedPacketPresenter provideInstance(
      Provider<FeedActionContract.Model> modelProvider,
      Provider<FeedActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The presenter is built before any setter runs, so its constructor sees none of the four
    // injected values; codeModel is written last.
    WelfareRedPacketPresenter instance = new WelfareRedPacketPresenter(modelProvider.get(), viewProvider.get());
    WelfareRedPacketPresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    WelfareRedPacketPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    WelfareRedPacketPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    WelfareRedPacketPresenterMembersInjector.setCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application, appManager and codeModel unwritten by this method; only the
   * two constructor arguments are applied.
   */
  public static WelfareRedPacketPresenter newInstance(
      FeedActionContract.Model model, FeedActionContract.View2 view) {
    return new WelfareRedPacketPresenter(model, view);
  }
}
