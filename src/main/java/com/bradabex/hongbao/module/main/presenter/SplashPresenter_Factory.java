package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.mvp.main.contract.HomeContract;
import com.jess.arms.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SplashPresenter for every get() call from six providers, none resolved before
 * then.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<HomeContract.HomeModel> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public SplashPresenter_Factory(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static SplashPresenter_Factory create(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new SplashPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider);
  }

  /**
   * Model and view go to the constructor. The four remaining values are set afterwards in this
   * order: error handler, application, the f_2 value, codeModel. Each provider is asked once per
   * call.
   */
  public static SplashPresenter provideInstance(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The f_2 value from appManagerProvider is stored through injectImageLoader.
    SplashPresenter_MembersInjector.injectImageLoader(instance, appManagerProvider.get());
    SplashPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Constructor only. Error handler, application, the f_2 value and codeModel stay unset unless
   * set separately.
   */
  public static SplashPresenter newInstance(HomeContract.HomeModel model, HomeContract.HomeView view) {
    return new SplashPresenter(model, view);
  }

  /**
   * Every call returns a different SplashPresenter.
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
