/*
 * Produces BlindBoxPayPresenter objects, each constructed from BlindBoxRankContract's Model and
 * View2 and then given an error handler, Application and AppManager. get() hands the five
 * providers to provideInstance, which resolves the model and view for the constructor before
 * resolving the other three for BlindBoxPayPresenterMembersInjector's setters. newInstance builds
 * the same presenter with those three left unset, and nothing is cached between calls.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxPayPresenterFactory implements Factory<BlindBoxPayPresenter> {
  /**
   * Typed by BlindBoxRankContract rather than a pay contract, so this factory has to change along
   * with that contract's Model and View2.
   */
  private final Provider<BlindBoxRankContract.Model> modelProvider;

  private final Provider<BlindBoxRankContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxPayPresenterFactory(Provider<BlindBoxRankContract.Model> modelProvider,
      Provider<BlindBoxRankContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxPayPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxPayPresenterFactory create(
      Provider<BlindBoxRankContract.Model> modelProvider,
      Provider<BlindBoxRankContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxPayPresenter provideInstance(Provider<BlindBoxRankContract.Model> modelProvider,
      Provider<BlindBoxRankContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The setters below write mErrorHandler, mApplication and mAppManager only after this returns,
    // so the constructor cannot use them.
    BlindBoxPayPresenter instance = new BlindBoxPayPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field setting; callers get a presenter whose m-prefixed injected fields stay null until
   * the setters run.
   */
  public static BlindBoxPayPresenter newInstance(BlindBoxRankContract.Model model,
      BlindBoxRankContract.View2 rootView) {
    return new BlindBoxPayPresenter(model, rootView);
  }
}
