/*
 * Builds NoAdGoldPresenter objects for Dagger using a Splash model and SplashView for the
 * constructor. It also uses an RxErrorHandler, the Application and an AppManager, which are
 * injected afterwards through NoAdGoldPresenterMembersInjector's static setters. Each get()
 * resolves all five providers once and returns a new presenter. newInstance takes the model and
 * view directly and performs no injection.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Splash;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoAdGoldPresenterFactory implements Factory<NoAdGoldPresenter> {
  /**
   * Queried once per get() for the first constructor argument.
   */
  private final Provider<Splash.Model> model;

  private final Provider<Splash.SplashView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoAdGoldPresenterFactory(
      Provider<Splash.Model> model,
      Provider<Splash.SplashView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept without checks; a null one only throws NullPointerException once get()
    // resolves it.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoAdGoldPresenter get() {
    // Every call builds a new presenter through provideInstance.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static NoAdGoldPresenterFactory create(
      Provider<Splash.Model> model,
      Provider<Splash.SplashView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoAdGoldPresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Static builder that resolves each provider exactly once, constructor arguments first.
   */
  public static NoAdGoldPresenter provideInstance(
      Provider<Splash.Model> model,
      Provider<Splash.SplashView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    NoAdGoldPresenter instance = new NoAdGoldPresenter(model.get(), view.get());
    // Field values are applied only after the constructor returns, in the order error handler,
    // Application, AppManager.
    NoAdGoldPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoAdGoldPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NoAdGoldPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Bypasses injection, so errorHandler, mApplication and mAppManager stay unassigned by this
   * method.
   */
  public static NoAdGoldPresenter newInstance(Splash.Model model, Splash.SplashView view) {
    return new NoAdGoldPresenter(model, view);
  }
}
