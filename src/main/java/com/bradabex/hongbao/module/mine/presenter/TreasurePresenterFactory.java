/*
 * Builds TreasurePresenter instances, resolving its model and view for the constructor and then
 * filling the injected fields. get() forwards to provideInstance with the stored Providers.
 * newInstance is the bare constructor path, leaving the error handler, application and app manager
 * null. create is a static equivalent of the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.TreasureContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TreasurePresenterFactory implements Factory<TreasurePresenter> {
  private final Provider<TreasureContract.Model> modelProvider;

  private final Provider<TreasureContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TreasurePresenterFactory(Provider<TreasureContract.Model> modelProvider,
      Provider<TreasureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TreasurePresenter get() {
    // Each call builds a new presenter and reads every provider again.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TreasurePresenter provideInstance(Provider<TreasureContract.Model> modelProvider,
      Provider<TreasureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are resolved first because they are constructor arguments, and every
    // later step writes to this instance.
    TreasurePresenter instance = new TreasurePresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler goes to BaseListPresenterMembersInjector and then, through a second get(),
    // to TreasurePresenterMembersInjector.injectRxErrorHandler.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TreasurePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TreasurePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager provider feeds injectRepositoryManager, so whatever member that method sets
    // receives the AppManager. Keep this pairing if either side changes.
    TreasurePresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TreasurePresenterFactory create(Provider<TreasureContract.Model> modelProvider,
      Provider<TreasureContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TreasurePresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static TreasurePresenter newInstance(TreasureContract.Model model,
      TreasureContract.View2 rootView) {
    return new TreasurePresenter(model, rootView);
  }
}
