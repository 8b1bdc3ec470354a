/*
 * Fills five fields on an existing WalkPresenter: error handler, application, AppManager,
 * CodeModel and BannerModel. injectMembers asks each stored provider for one value and passes it
 * to the matching static setter, which writes straight into the presenter's field. As a result,
 * the presenter's fields must be reachable from this package and keep the names used here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkPresenterMembersInjector implements MembersInjector<WalkPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Supplies the BannerModel, the last dependency injected.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public WalkPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider, Provider<BannerModel> bannerModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<WalkPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider, Provider<CodeModel> codeModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new WalkPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider, bannerModelProvider);
  }

  @Override
  public void injectMembers(WalkPresenter instance) {
    // The calls run in this order on every injection; if a provider throws, this call leaves the
    // later fields unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
    injectBannerModel(instance, bannerModelProvider.get());
  }

  /**
   * Writes the presenter's errorHandler field directly, with no check, so whatever the provider
   * returned is stored, null included.
   */
  public static void injectErrorHandler(WalkPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalkPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager arrives as imageLoader and is stored in appManager.
   */
  public static void injectImageLoader(WalkPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectCodeModel(WalkPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }

  /**
   * Runs last in injectMembers, after the CodeModel has been assigned.
   */
  public static void injectBannerModel(WalkPresenter instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }
}
