/*
 * Constructs SplashPresenter instances from a Home model and view, then sets four fields: the
 * error handler, application, AppManager and a CodeModel. get passes the six stored providers to
 * provideInstance, which does the construction and calls the static helpers of
 * SplashPresenterMembersInjector in order. Each get call returns a new presenter with freshly
 * requested values. newInstance runs only the constructor.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.Home;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Home.HomeModel> modelProvider;

  private final Provider<Home.HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This is the only provider here with no counterpart in the constructor; its value reaches the
   * presenter only through injectCodeModel.
   */
  private final Provider<CodeModel> codeModelProvider;

  public SplashPresenter_Factory(
      Provider<Home.HomeModel> modelProvider,
      Provider<Home.HomeView> viewProvider,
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

  public static SplashPresenter_Factory create(
      Provider<Home.HomeModel> modelProvider,
      Provider<Home.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new SplashPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<Home.HomeModel> modelProvider,
      Provider<Home.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The model and view come first because the constructor needs them. The four fields can only
    // be set once an instance exists, so the constructor never sees them.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager is handed to the helper named injectImageLoader.
    SplashPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    SplashPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose error handler, application, AppManager and CodeModel are all unset.
   */
  public static SplashPresenter newInstance(Home.HomeModel model, Home.HomeView view) {
    return new SplashPresenter(model, view);
  }

  /**
   * Uses the same six providers every time, so repeated calls give separate presenters that share
   * only what the bindings themselves share.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }
}
