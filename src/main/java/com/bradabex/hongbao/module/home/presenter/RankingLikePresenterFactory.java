package com.bradabex.hongbao.module.home.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RankingLikePresenter: model and view go to the constructor, then the base class field,
 * then this class's fields.
 */
public final class RankingLikePresenterFactory implements Factory<RankingLikePresenter> {
  private final Provider<RankingContract.Model> modelProvider;

  private final Provider<RankingContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingLikePresenterFactory(
      Provider<RankingContract.Model> modelProvider1,
      Provider<RankingContract.View2> viewProvider1,
      Provider<RxErrorHandler> rxErrorHandlerProvider1,
      Provider<Application> applicationProvider1,
      Provider<AppManager> appManagerProvider1) {
    this.modelProvider = modelProvider1;
    this.viewProvider = viewProvider1;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider1;
    this.applicationProvider = applicationProvider1;
    this.appManagerProvider = appManagerProvider1;
  }

  /**
   * Each call creates a new presenter; the model and view are whatever their providers return.
   */
  @Override
  public RankingLikePresenter get() {
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingLikePresenter provideInstance(
      Provider<RankingContract.Model> modelProvider1,
      Provider<RankingContract.View2> viewProvider1,
      Provider<RxErrorHandler> rxErrorHandlerProvider1,
      Provider<Application> applicationProvider1,
      Provider<AppManager> appManagerProvider1) {
    RankingLikePresenter instance =
        new RankingLikePresenter(modelProvider1.get(), viewProvider1.get());
    // The base class field is filled before this class's fields, matching
    // RankingLikePresenterMembersInjector.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider1.get());
    // This is a second get() on the same provider; unless that provider is scoped, the two fields
    // may hold different RxErrorHandler instances.
    RankingLikePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider1.get());
    RankingLikePresenterMembersInjector.injectApplication(instance, applicationProvider1.get());
    RankingLikePresenterMembersInjector.injectAppManager(instance, appManagerProvider1.get());
    return instance;
  }

  public static RankingLikePresenterFactory create(
      Provider<RankingContract.Model> modelProvider1,
      Provider<RankingContract.View2> viewProvider1,
      Provider<RxErrorHandler> rxErrorHandlerProvider1,
      Provider<Application> applicationProvider1,
      Provider<AppManager> appManagerProvider1) {
    return new RankingLikePresenterFactory(
        modelProvider1,
        viewProvider1,
        rxErrorHandlerProvider1,
        applicationProvider1,
        appManagerProvider1);
  }

  /**
   * The presenter returned here has no injected fields, not even the base class error handler.
   */
  public static RankingLikePresenter newRankingLikePresenter(
      RankingContract.Model model, RankingContract.View2 rootView) {
    return new RankingLikePresenter(model, rootView);
  }
}
