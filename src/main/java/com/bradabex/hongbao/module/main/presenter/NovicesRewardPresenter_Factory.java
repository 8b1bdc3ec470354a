/*
 * Produces NovicesRewardPresenter instances. get forwards the five stored providers to
 * provideInstance, which builds the presenter from a Lottery model and view. It then fills the
 * error handler, application and AppManager through the static helpers of
 * NovicesRewardPresenter_MembersInjector. Every get call constructs a new presenter and requests
 * fresh values from each provider. newInstance covers only the constructor step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Lottery;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NovicesRewardPresenter_Factory implements Factory<NovicesRewardPresenter> {
  private final Provider<Lottery.LotteryModel> modelProvider;

  private final Provider<Lottery.LotteryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public NovicesRewardPresenter_Factory(
      Provider<Lottery.LotteryModel> modelProvider,
      Provider<Lottery.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static NovicesRewardPresenter_Factory create(
      Provider<Lottery.LotteryModel> modelProvider,
      Provider<Lottery.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new NovicesRewardPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Constructor arguments are resolved first and the three fields are set afterwards, so the
   * presenter's constructor sees none of the injected fields. The helpers write errorHandler,
   * mApplication and mAppManager, as shown in NovicesRewardPresenter_MembersInjector.
   */
  public static NovicesRewardPresenter provideInstance(
      Provider<Lottery.LotteryModel> modelProvider,
      Provider<Lottery.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    NovicesRewardPresenter instance =
        new NovicesRewardPresenter(modelProvider.get(), viewProvider.get());
    NovicesRewardPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    NovicesRewardPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    NovicesRewardPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely, leaving errorHandler, mApplication and mAppManager unset. The
   * caller must fill them, for instance with NovicesRewardPresenter_MembersInjector.
   */
  public static NovicesRewardPresenter newInstance(
      Lottery.LotteryModel model, Lottery.LotteryView view) {
    return new NovicesRewardPresenter(model, view);
  }

  /**
   * The same providers are used on each call, so the presenter's dependencies follow whatever
   * scope each binding has.
   */
  @Override
  public NovicesRewardPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
