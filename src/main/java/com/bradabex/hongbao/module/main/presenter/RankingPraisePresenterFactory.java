/*
 * Creates a new RankingPraisePresenter on each get(), using a ShareContract Model and View2 for
 * its constructor and then setting an error handler, Application and AppManager on it.
 * createInstance carries out both steps, delegating the field writes to the static setters of
 * RankingPraisePresenterMembersInjector. The five providers are stored once and read again for
 * every presenter built.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ShareContract.Model;
import com.bradabex.hongbao.contract2.ShareContract.View2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPraisePresenterFactory implements Factory<RankingPraisePresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPraisePresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RankingPraisePresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPraisePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingPraisePresenter createInstance(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are passed to the constructor. The three injected fields are written only
    // afterwards, so they are not available while the constructor runs.
    RankingPraisePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each setter receives a value from its own provider call, so the field wiring follows the
    // providers' bindings.
    RankingPraisePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingPraisePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RankingPraisePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds a presenter with only the constructor arguments set. Use createInstance or get() when
   * the injected fields are also needed.
   */
  public static RankingPraisePresenter newInstance(Model model, View2 view) {
    return new RankingPraisePresenter(model, view);
  }

  /**
   * Every call goes through createInstance, so no two calls return the same presenter.
   */
  @Override
  public RankingPraisePresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
