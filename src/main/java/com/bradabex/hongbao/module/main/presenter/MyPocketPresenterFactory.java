/*
 * Produces a fresh MyPocketPresenter on each get(), wired to an AdMenuModel and AdMenuView through
 * its constructor and to an error handler, Application and AppManager through field setters.
 * createInstance fetches the model and view, constructs the presenter, and then calls the three
 * static setters of MyPocketPresenterMembersInjector in turn. Nothing is cached between calls.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.AdMenu.AdMenuModel;
import com.bradabex.hongbao.contract2.AdMenu.AdMenuView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPocketPresenterFactory implements Factory<MyPocketPresenter> {
  private final Provider<AdMenuModel> modelProvider;

  private final Provider<AdMenuView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPocketPresenterFactory(
      Provider<AdMenuModel> modelProvider,
      Provider<AdMenuView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MyPocketPresenterFactory create(
      Provider<AdMenuModel> modelProvider,
      Provider<AdMenuView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPocketPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyPocketPresenter createInstance(
      Provider<AdMenuModel> modelProvider,
      Provider<AdMenuView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction happens before any field injection, so the presenter's constructor cannot use
    // the error handler, application or AppManager that are assigned below.
    MyPocketPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in the same order as MyPocketPresenterMembersInjector.injectMembers, so both
    // paths leave the presenter in the same state.
    MyPocketPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPocketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyPocketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only the model and view set. Every injected field is left for the
   * caller to fill.
   */
  public static MyPocketPresenter newInstance(AdMenuModel model, AdMenuView view) {
    return new MyPocketPresenter(model, view);
  }

  /**
   * Calls createInstance with the stored providers, so each call builds and wires a separate
   * presenter.
   */
  @Override
  public MyPocketPresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
