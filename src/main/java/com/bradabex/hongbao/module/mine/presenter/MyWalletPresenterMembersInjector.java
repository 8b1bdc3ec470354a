/*
 * Writes four field-injected members into a MyWalletPresenter that already exists: error handler,
 * application, app manager and banner model. The constructor stores the providers. injectMembers
 * resolves each one and calls the matching static setter, and the factory's provideInstance reuses
 * those setters directly with values it has resolved itself. Each setter is a single unchecked
 * assignment.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterMembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Source of the value written to the presenter's bannerModel field.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public MyWalletPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BannerModel> bannerModelProvider) {
    // Arguments are passed in the constructor's parameter order; because the four providers have
    // distinct types, a swapped pair would fail to compile.
    return new MyWalletPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        bannerModelProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // Same order as MyWalletPresenterFactory.provideInstance, with the banner model written last.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectErrorHandler(MyWalletPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyWalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectBannerModel(MyWalletPresenter instance, BannerModel bannerModel) {
    // Plain assignment, so a second call replaces the previous banner model.
    instance.bannerModel = bannerModel;
  }
}
