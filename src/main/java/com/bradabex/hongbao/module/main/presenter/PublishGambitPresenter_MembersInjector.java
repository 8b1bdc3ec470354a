/*
 * Completes a PublishGambitPresenter after construction by setting its error handler, application
 * and app manager fields from three providers. injectMembers reads each provider once and passes
 * the value to the matching static setter.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishGambitPresenter_MembersInjector implements MembersInjector<PublishGambitPresenter> {
  /**
   * Feeds the presenter's rxErrorHandler field, not a field named errorHandler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublishGambitPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(PublishGambitPresenter instance) {
    // Runs the three setters in a fixed order; repeating the call replaces every field with a new
    // provider result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<PublishGambitPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublishGambitPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Unlike the other presenters in this package, the target field here is rxErrorHandler; a rename
   * on either side must be mirrored in this assignment.
   */
  public static void injectMErrorHandler(PublishGambitPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }

  /**
   * These direct writes keep the fields package-visible, and values, null included, are stored
   * unchanged.
   */
  public static void injectMApplication(PublishGambitPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMAppManager(PublishGambitPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
