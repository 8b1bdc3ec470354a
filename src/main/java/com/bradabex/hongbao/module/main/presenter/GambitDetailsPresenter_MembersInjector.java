package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills three fields of an existing GambitDetailsPresenter. They are written directly, so none of
 * them can be private.
 */
public final class GambitDetailsPresenter_MembersInjector implements g_2<GambitDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<f_2> mAppManagerProvider;

  public GambitDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<f_2> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void a(GambitDetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static g_2<GambitDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<f_2> mAppManagerProvider) {
    return new GambitDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * GambitDetailsPresenter_Factory uses these static methods too. Renaming one means renaming its
   * use there.
   */
  public static void injectMErrorHandler(GambitDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GambitDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GambitDetailsPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
