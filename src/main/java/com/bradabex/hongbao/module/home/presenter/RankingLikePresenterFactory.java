/*
 * Builds RankingLikePresenter from five providers. The model and the view go to the constructor,
 * and the RxErrorHandler, Application and AppManager are then injected as fields. The base class's
 * error handler is filled before the subclass fields, so the supertype comes first. create only
 * stores the providers, get builds a new presenter on every call, and newRankingLikePresenter
 * constructs one with nothing injected.
 */
package com.bradabex.hongbao.module.home.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingLikePresenterFactory implements Factory<RankingLikePresenter> {
  private final Provider<RankingContract.Model> modelProvider;

  private final Provider<RankingContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingLikePresenterFactory(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankingLikePresenter get() {
    // Every get resolves all five providers again and returns a new presenter. Whether its
    // dependencies are new as well depends on the providers' scopes.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingLikePresenter provideInstance(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    RankingLikePresenter instance =
        new RankingLikePresenter(modelProvider.get(), viewProvider.get());
    // The error handler provider is read twice, once for the BaseListPresenter field and once for
    // the subclass field. Whether both reads give the same object depends on that provider's
    // scope.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RankingLikePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RankingLikePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RankingLikePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RankingLikePresenterFactory create(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingLikePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static RankingLikePresenter newRankingLikePresenter(
      RankingContract.Model model, RankingContract.View2 rootView) {
    // On a presenter built this way, rxErrorHandler, application, appManager and the base error
    // handler stay null.
    return new RankingLikePresenter(model, rootView);
  }
}
