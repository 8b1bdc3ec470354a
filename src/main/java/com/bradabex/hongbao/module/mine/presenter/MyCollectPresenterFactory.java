/*
 * Produces a MyCollectPresenter from a SplashContract model and View2 view, then sets its error
 * handler, application and app manager fields. get forwards the five stored providers to the
 * static provideInstance. That method calls the constructor and then the three setters of
 * MyCollectPresenterMembersInjector. Unlike the list presenters, it makes no
 * BaseListPresenterMembersInjector call, so each provider is queried exactly once per presenter.
 * newInstance runs only the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.SplashContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenterFactory implements Factory<MyCollectPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCollectPresenterFactory(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyCollectPresenter get() {
    // Each call builds a fresh presenter. The factory keeps no reference to earlier ones.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyCollectPresenterFactory create(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyCollectPresenter provideInstance(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor arguments are resolved first, model then view, because the setters below
    // need an existing instance.
    MyCollectPresenter instance = new MyCollectPresenter(modelProvider.get(), rootViewProvider.get());
    // There is a single handler field here, so rxErrorHandlerProvider.get runs once and its value
    // goes to errorHandler.
    MyCollectPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCollectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCollectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only the two constructor arguments are used. errorHandler, application and appManager stay
   * unset on the returned presenter.
   */
  public static MyCollectPresenter newInstance(SplashContract.Model model,
      SplashContract.View2 rootView) {
    return new MyCollectPresenter(model, rootView);
  }
}
