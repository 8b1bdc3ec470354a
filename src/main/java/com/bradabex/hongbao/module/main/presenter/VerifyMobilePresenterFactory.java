/*
 * Builds `VerifyMobilePresenter` objects for Dagger. `get()` hands its five providers to the
 * static `provideVerifyMobilePresenter`. That method builds the presenter from a model and a view,
 * then sets the error handler, `Application` and `AppManager` through
 * `VerifyMobilePresenter_MembersInjector`. Each `get()` asks every provider again, so whether
 * presenters share dependencies depends on how those providers are scoped. `newInstance` runs only
 * the constructor step and skips the member injection.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyMobilePresenterFactory implements Factory<VerifyMobilePresenter> {
  private final Provider<VerifyMobileContract.RewardModel> modelProvider;

  /**
   * Despite its name, this provider supplies the `RewardView`, which becomes the presenter's
   * second constructor argument.
   */
  private final Provider<VerifyMobileContract.RewardView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VerifyMobilePresenterFactory(Provider<VerifyMobileContract.RewardModel> modelProvider,
      Provider<VerifyMobileContract.RewardView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VerifyMobilePresenter get() {
    // Nothing is cached, so each call returns a new presenter built from fresh provider lookups.
    return provideVerifyMobilePresenter(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static VerifyMobilePresenterFactory create(
      Provider<VerifyMobileContract.RewardModel> modelProvider,
      Provider<VerifyMobileContract.RewardView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyMobilePresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static VerifyMobilePresenter provideVerifyMobilePresenter(
      Provider<VerifyMobileContract.RewardModel> modelProvider,
      Provider<VerifyMobileContract.RewardView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection runs before member injection, so the error handler, `Application` and
    // `AppManager` are not yet set while the presenter's constructor runs.
    VerifyMobilePresenter instance = new VerifyMobilePresenter(modelProvider.get(), repositoryProvider.get());
    VerifyMobilePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VerifyMobilePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VerifyMobilePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from ready objects and leaves the three members that
   * `provideVerifyMobilePresenter` injects untouched.
   */
  public static VerifyMobilePresenter newInstance(VerifyMobileContract.RewardModel model,
      VerifyMobileContract.RewardView repository) {
    return new VerifyMobilePresenter(model, repository);
  }
}
