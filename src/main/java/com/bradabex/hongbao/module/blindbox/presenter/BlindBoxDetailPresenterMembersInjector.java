/*
 * Completes a BlindBoxDetailPresenter after construction. injectMembers pulls values from four
 * providers and writes five fields in order. The base-list error handler is set through
 * BaseListPresenterMembersInjector. The presenter's own error handler, application, app manager
 * and codeModel are set through this class's static setters. BlindBoxDetailPresenterFactory calls
 * those setters directly in the same order.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxDetailPresenterMembersInjector implements MembersInjector<BlindBoxDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  /**
   * Holds the four providers. None is resolved until injectMembers is called.
   */
  public BlindBoxDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<BlindBoxDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new BlindBoxDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Each call to injectMembers re-fetches from every provider and overwrites all five fields, so
   * injecting twice replaces earlier values.
   */
  @Override
  public void injectMembers(BlindBoxDetailPresenter instance) {
    // errorHandlerProvider.get() runs here and again on the next line. The base-list field and
    // instance.errorHandler receive separate results.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectErrorHandler(BlindBoxDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BlindBoxDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The AppManager is stored in the presenter's imageLoader field.
   */
  public static void injectAppManager(BlindBoxDetailPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  /**
   * Assigns without checking, so a null from the provider is stored as codeModel.
   */
  public static void injectCodeModel(BlindBoxDetailPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
