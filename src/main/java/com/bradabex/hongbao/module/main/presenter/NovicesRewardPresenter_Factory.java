package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.mvp.main.contract.LotteryContract;
import com.jess.arms.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new NovicesRewardPresenter on each get() call. Only providers are held, so nothing is
 * resolved until get() runs.
 */
public final class NovicesRewardPresenter_Factory implements Factory<NovicesRewardPresenter> {
  private final Provider<LotteryContract.LotteryModel> modelProvider;

  private final Provider<LotteryContract.LotteryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<f_2> appManagerProvider;

  /**
   * Providers are stored without checks. A null one fails only when get() first dereferences it.
   */
  public NovicesRewardPresenter_Factory(
      Provider<LotteryContract.LotteryModel> modelProvider,
      Provider<LotteryContract.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static NovicesRewardPresenter_Factory create(
      Provider<LotteryContract.LotteryModel> modelProvider,
      Provider<LotteryContract.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
    return new NovicesRewardPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * The model and view go into the constructor. The three remaining fields are set only after it
   * returns, so the presenter's constructor still sees them unset. Each provider is asked exactly
   * once per call.
   */
  public static NovicesRewardPresenter provideInstance(
      Provider<LotteryContract.LotteryModel> modelProvider,
      Provider<LotteryContract.LotteryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<f_2> appManagerProvider) {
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
   * Runs only the constructor. errorHandler, application and appManager stay unset until
   * NovicesRewardPresenter_MembersInjector fills them.
   */
  public static NovicesRewardPresenter newInstance(
      LotteryContract.LotteryModel model, LotteryContract.LotteryView view) {
    return new NovicesRewardPresenter(model, view);
  }

  /**
   * Nothing is cached, so every call returns a separate presenter.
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
