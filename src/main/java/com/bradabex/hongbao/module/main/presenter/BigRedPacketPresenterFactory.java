/*
 * Builds BigRedPacketPresenter objects for Dagger. get() passes the five held providers to
 * provideInstance. That method constructs the presenter from a FeedDetailActionContract model and
 * View2 view. It then writes the error handler, Application and AppManager through the static
 * setters of BigRedPacketPresenterMembersInjector. Each get() call asks every provider again and
 * returns a new presenter, so any sharing of the model, view or helpers depends on how those
 * providers are bound. create builds the factory, and newInstance offers construction alone,
 * without the three field writes.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BigRedPacketPresenterFactory implements Factory<BigRedPacketPresenter> {
  private final Provider<FeedDetailActionContract.Model> modelProvider;

  private final Provider<FeedDetailActionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BigRedPacketPresenterFactory(
      Provider<FeedDetailActionContract.Model> modelProvider,
      Provider<FeedDetailActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BigRedPacketPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BigRedPacketPresenterFactory create(
      Provider<FeedDetailActionContract.Model> modelProvider,
      Provider<FeedDetailActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BigRedPacketPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BigRedPacketPresenter provideInstance(
      Provider<FeedDetailActionContract.Model> modelProvider,
      Provider<FeedDetailActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are fetched first, model before view. The field writes can only follow
    // once an instance exists, so the presenter's constructor cannot rely on errorHandler,
    // application or the AppManager field.
    BigRedPacketPresenter instance = new BigRedPacketPresenter(modelProvider.get(), viewProvider.get());
    BigRedPacketPresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    BigRedPacketPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    BigRedPacketPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only its constructor arguments applied. A caller using this must set
   * the three injected fields itself, for example through the static setters of
   * BigRedPacketPresenterMembersInjector.
   */
  public static BigRedPacketPresenter newInstance(
      FeedDetailActionContract.Model model, FeedDetailActionContract.View2 view) {
    return new BigRedPacketPresenter(model, view);
  }
}
