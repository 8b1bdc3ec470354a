/*
 * Builds MyWalletPresenter instances that use the settings contract and a BannerModel. get() hands
 * the six stored providers to provideInstance. That method resolves model and view into the
 * constructor, then sets the error handler, application, app manager and banner model through
 * MyWalletPresenterMembersInjector's static setters. create() constructs the factory for a
 * component, and newInstance() performs construction only.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  private final Provider<SettingsContract.Model> modelProvider;

  private final Provider<SettingsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies a BannerModel to the wallet presenter through field injection after construction.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public MyWalletPresenterFactory(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Passing providers rather than values keeps resolution inside provideInstance, so each get()
    // call resolves all six again.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        bannerModelProvider);
  }

  public static MyWalletPresenterFactory create(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new MyWalletPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        bannerModelProvider);
  }

  public static MyWalletPresenter provideInstance(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BannerModel> bannerModelProvider) {
    // The constructor runs before any member is written, so errorHandler, application, appManager
    // and bannerModel are all unset inside it.
    MyWalletPresenter instance =
        new MyWalletPresenter(modelProvider.get(), viewProvider.get());
    MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Banner model is written last, after the three shared members.
    MyWalletPresenterMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * The four injected fields, including bannerModel, are left unset.
   */
  public static MyWalletPresenter newInstance(SettingsContract.Model model,
      SettingsContract.View2 view) {
    return new MyWalletPresenter(model, view);
  }
}
