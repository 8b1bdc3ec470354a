/*
 * Writes four fields on an existing BlindBoxWishPresenter: mErrorHandler, mApplication,
 * mAppManager and mCodeModel. injectMembers queries each of its four stored providers once and
 * passes the values to the static setters in that order.
 * BlindBoxWishPresenterFactory.provideInstance calls the same static setters right after
 * constructing a presenter. Adding or removing a field here therefore means updating that factory
 * too.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxWishPresenterMembersInjector implements MembersInjector<BlindBoxWishPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The fourth provider, which the other presenter injectors in this package do not have.
   */
  private final Provider<CodeModel> codeModelProvider;

  public BlindBoxWishPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public void injectMembers(BlindBoxWishPresenter instance) {
    // Fields are written one by one; if a later provider throws, the earlier fields are already
    // set and the rest are not.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // The CodeModel is set last, after the three framework values.
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static MembersInjector<BlindBoxWishPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // The provider order matches the constructor: error handler, application, app manager, code
    // model.
    return new BlindBoxWishPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static void injectRxErrorHandler(BlindBoxWishPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxWishPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxWishPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectCodeModel(BlindBoxWishPresenter instance, CodeModel codeModel) {
    // Plain assignment; a null CodeModel is stored unchanged, and a repeat call replaces the
    // earlier value.
    instance.mCodeModel = codeModel;
  }
}
