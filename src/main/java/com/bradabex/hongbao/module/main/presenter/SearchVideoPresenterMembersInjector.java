package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;

import h.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mErrorHandler, mApplication and mAppManager on an existing SearchVideoPresenter.
 * Constructor arguments are not handled here.
 */
public final class SearchVideoPresenterMembersInjector implements g_2<SearchVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<f_2> mAppManagerProvider;

  public SearchVideoPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<f_2> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static g_2<SearchVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<f_2> mAppManagerProvider) {
    return new SearchVideoPresenterMembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The order is handler, application, app manager, and nothing here depends on it. Each provider
   * is asked once per call.
   */
  @Override
  public void a(SearchVideoPresenter instance) {
    injectRxErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These are direct field writes, so the m-prefixed fields must remain reachable from this
   * package or these setters stop compiling.
   */
  public static void injectRxErrorHandler(SearchVideoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchVideoPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(SearchVideoPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
