/*
 * Builds GambitDetailsPresenter instances for Dagger from a site-info model, a site-info view and
 * three shared app objects. get() hands the stored providers to provideInstance. That method calls
 * the two-argument constructor, then writes the error handler, application and app manager through
 * GambitDetailsPresenter_MembersInjector. newInstance() performs only the constructor step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.SiteInfo;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GambitDetailsPresenter_Factory implements Factory<GambitDetailsPresenter> {
  /**
   * Unlike the other fields, the model and view providers are read before the presenter exists and
   * go to its constructor.
   */
  private final Provider<SiteInfo.SiteInfoModel> modelProvider;

  private final Provider<SiteInfo.SiteInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GambitDetailsPresenter_Factory(Provider<SiteInfo.SiteInfoModel> modelProvider,
      Provider<SiteInfo.SiteInfoView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter on every call; nothing is cached in this factory.
   */
  @Override
  public GambitDetailsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GambitDetailsPresenter_Factory create(
      Provider<SiteInfo.SiteInfoModel> modelProvider,
      Provider<SiteInfo.SiteInfoView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GambitDetailsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GambitDetailsPresenter provideInstance(
      Provider<SiteInfo.SiteInfoModel> modelProvider,
      Provider<SiteInfo.SiteInfoView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes before the three field writes, so inside the constructor those fields
    // still hold their defaults.
    GambitDetailsPresenter instance = new GambitDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The M-prefixed injector methods write the presenter's errorHandler, application and
    // appManager fields.
    GambitDetailsPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    GambitDetailsPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    GambitDetailsPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the three injected fields unassigned; run
   * GambitDetailsPresenter_MembersInjector.injectMembers on the result if they are needed.
   */
  public static GambitDetailsPresenter newInstance(SiteInfo.SiteInfoModel model,
      SiteInfo.SiteInfoView view) {
    return new GambitDetailsPresenter(model, view);
  }
}
