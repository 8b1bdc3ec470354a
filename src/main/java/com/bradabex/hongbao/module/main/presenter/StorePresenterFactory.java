/*
 * Supplies StorePresenter objects for Dagger, built from a Store model and StoreView.
 * provideInstance constructs the presenter, then fills two error handler slots. One is declared by
 * the list base class and is set through BaseListPresenterMembersInjector; the other is on
 * StorePresenter itself. The application and appManager fields follow, through
 * StorePresenterMembersInjector's static setters. get() forwards the stored providers to
 * provideInstance, so each call returns a new, fully injected presenter, while newInstance
 * constructs without any of the four writes.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.Store;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterFactory implements Factory<StorePresenter> {
  private final Provider<Store.Model> modelProvider;

  private final Provider<Store.StoreView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public StorePresenterFactory(
      Provider<Store.Model> modelProvider,
      Provider<Store.StoreView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call runs the error handler provider twice and the others once, as traced in
   * provideInstance.
   */
  @Override
  public StorePresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static StorePresenterFactory create(
      Provider<Store.Model> modelProvider,
      Provider<Store.StoreView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new StorePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static StorePresenter provideInstance(
      Provider<Store.Model> modelProvider,
      Provider<Store.StoreView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction must come first, because the base-class and subclass field writes below need an
    // existing instance.
    StorePresenter instance = new StorePresenter(modelProvider.get(), viewProvider.get());
    // errorHandlerProvider.get() runs twice, once for the base list field and once for
    // StorePresenter.errorHandler. Both refer to one object only if that provider returns the same one each
    // time.
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    StorePresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    StorePresenterMembersInjector.setApplication(
        instance, applicationProvider.get());
    StorePresenterMembersInjector.setAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose base list error handler and whose own errorHandler, application and
   * appManager fields are all left unwritten by this method.
   */
  public static StorePresenter newInstance(Store.Model model, Store.StoreView view) {
    return new StorePresenter(model, view);
  }
}
