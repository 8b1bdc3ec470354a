/*
 * Creates WalkPresenter instances from a WalkContract model and WalkView, then sets five more
 * fields: the error handler, application, AppManager, CodeModel and BannerModel. get sends the
 * seven stored providers to provideInstance. That method constructs the presenter and calls
 * WalkPresenterMembersInjector's static helpers one field at a time. Every get call builds a new
 * presenter and asks each provider again, while newInstance covers just the constructor.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.WalkContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkPresenter_Factory implements Factory<WalkPresenter> {
  private final Provider<WalkContract.Model> modelProvider;

  private final Provider<WalkContract.WalkView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * CodeModel and BannerModel are not constructor arguments; they are set on the presenter only
   * after it exists.
   */
  private final Provider<CodeModel> codeModelProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public WalkPresenter_Factory(
      Provider<WalkContract.Model> modelProvider,
      Provider<WalkContract.WalkView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static WalkPresenter_Factory create(
      Provider<WalkContract.Model> modelProvider,
      Provider<WalkContract.WalkView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new WalkPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider,
        bannerModelProvider);
  }

  /**
   * Makes seven get calls per presenter, each on its own provider: two for the constructor and
   * five for the field helpers.
   */
  public static WalkPresenter provideInstance(
      Provider<WalkContract.Model> modelProvider,
      Provider<WalkContract.WalkView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider,
      Provider<BannerModel> bannerModelProvider) {
    // Construction comes before every helper, so nothing the helpers set is visible inside the
    // WalkPresenter constructor.
    WalkPresenter instance = new WalkPresenter(modelProvider.get(), viewProvider.get());
    WalkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager goes through the helper named injectImageLoader.
    WalkPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    WalkPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    WalkPresenterMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Gives a presenter without the five injected fields; they stay unset unless the caller assigns
   * them.
   */
  public static WalkPresenter newInstance(WalkContract.Model model, WalkContract.WalkView view) {
    return new WalkPresenter(model, view);
  }

  /**
   * The providers are read afresh each time, so unscoped bindings give each presenter its own
   * CodeModel and BannerModel.
   */
  @Override
  public WalkPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        codeModelProvider,
        bannerModelProvider);
  }
}
