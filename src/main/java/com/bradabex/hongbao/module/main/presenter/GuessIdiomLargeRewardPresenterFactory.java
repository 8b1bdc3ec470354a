/*
 * Creates GuessIdiomLargeRewardPresenter instances wired to a rank model and a rank view. It then
 * sets their error handler, application and app manager through the static setters of
 * GuessIdiomLargeRewardPresenterMembersInjector. get() forwards the five stored providers to
 * provideInstance and produces a new presenter per call. Unlike the list-based factories in this
 * package, no base-list error handler is injected here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Rank;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomLargeRewardPresenterFactory implements Factory<GuessIdiomLargeRewardPresenter> {
  /**
   * Supplies the Rank.RankModel passed to the presenter constructor; it is resolved only when
   * provideInstance runs.
   */
  private final Provider<Rank.RankModel> modelProvider;

  private final Provider<Rank.RankView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuessIdiomLargeRewardPresenterFactory(Provider<Rank.RankModel> modelProvider,
      Provider<Rank.RankView> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static GuessIdiomLargeRewardPresenterFactory create(
      Provider<Rank.RankModel> modelProvider, Provider<Rank.RankView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuessIdiomLargeRewardPresenterFactory(modelProvider, rootViewProvider,
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GuessIdiomLargeRewardPresenter provideInstance(
      Provider<Rank.RankModel> modelProvider, Provider<Rank.RankView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives model and view; the three later calls set fields, so those values
    // cannot be used inside the constructor.
    GuessIdiomLargeRewardPresenter instance = new GuessIdiomLargeRewardPresenter(modelProvider.get(), rootViewProvider.get());
    GuessIdiomLargeRewardPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GuessIdiomLargeRewardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuessIdiomLargeRewardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection: the returned presenter has no error handler, application or app manager
   * until GuessIdiomLargeRewardPresenterMembersInjector.injectMembers or its setters are applied.
   */
  public static GuessIdiomLargeRewardPresenter newInstance(Rank.RankModel model, Rank.RankView rootView) {
    return new GuessIdiomLargeRewardPresenter(model, rootView);
  }

  @Override
  public GuessIdiomLargeRewardPresenter get() {
    // Delegates to the static builder, so the same wiring is available both through this instance
    // and without one.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
