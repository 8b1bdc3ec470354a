/*
 * Injects fields into a StoreGoodsSearchPresenter that already exists. injectMembers first passes
 * an error handler to BaseListPresenterMembersInjector for the list base layer. It then sets the
 * presenter's own error handler, application and app manager through static setters that write the
 * fields directly.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreGoodsSearchPresenterMembersInjector implements MembersInjector<StoreGoodsSearchPresenter> {
  /**
   * The three providers are held as given and resolved on every injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreGoodsSearchPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StoreGoodsSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreGoodsSearchPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StoreGoodsSearchPresenter instance) {
    // Base-layer injection comes before the subclass setters. errorHandlerProvider.get() is called
    // here and once more below, so the two setters share an instance only if the provider returns
    // the same object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(StoreGoodsSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // These are direct writes, so the fields need at least package visibility.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StoreGoodsSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(StoreGoodsSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
