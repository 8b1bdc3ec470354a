/*
 * Builds RankingListPresenter instances from five providers. The RankingBoard model and view go
 * into the constructor. The error handler, application and app manager are then written through
 * RankingListPresenterMembersInjector's static setters. No CodeModel is involved. get() delegates
 * to the static provideRankingListPresenter, and newInstance offers construction without field
 * injection.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.RankingBoard;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingListPresenterFactory implements Factory<RankingListPresenter> {
  /**
   * Model and view types are nested in RankingBoard and are fixed by this provider's type
   * parameter.
   */
  private final Provider<RankingBoard.RankingBoardModel> modelProvider;

  private final Provider<RankingBoard.RankingBoardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingListPresenterFactory(Provider<RankingBoard.RankingBoardModel> modelProvider,
      Provider<RankingBoard.RankingBoardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankingListPresenter get() {
    // Passes the stored providers through unchanged, so the presenter gets whatever each provider
    // returns at this moment.
    return provideRankingListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingListPresenterFactory create(Provider<RankingBoard.RankingBoardModel> modelProvider,
      Provider<RankingBoard.RankingBoardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor.
    return new RankingListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingListPresenter provideRankingListPresenter(
      Provider<RankingBoard.RankingBoardModel> modelProvider,
      Provider<RankingBoard.RankingBoardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is fetched before view, and only these two values reach the constructor.
    RankingListPresenter instance = new RankingListPresenter(modelProvider.get(), viewProvider.get());
    RankingListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // After this line all three injected fields are set, and the presenter is returned ready for
    // use.
    RankingListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only model and view are set here; the three injected fields stay unset.
   */
  public static RankingListPresenter newInstance(RankingBoard.RankingBoardModel model,
      RankingBoard.RankingBoardView view) {
    return new RankingListPresenter(model, view);
  }
}
