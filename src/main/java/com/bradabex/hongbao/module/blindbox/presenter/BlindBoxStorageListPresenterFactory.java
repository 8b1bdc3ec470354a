/*
 * Supplies BlindBoxStorageListPresenter objects to Dagger. The BlindBoxRecycleListContract model
 * and ListView go into the constructor. Four field writes follow: the error handler first through
 * BaseListPresenterMembersInjector, then the error handler, application and app manager through
 * BlindBoxStorageListPresenterMembersInjector. get() repeats this on each call, producing a new
 * injected presenter every time.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxStorageListPresenterFactory implements Factory<BlindBoxStorageListPresenter> {
  private final Provider<BlindBoxRecycleListContract.Model> model;

  private final Provider<BlindBoxRecycleListContract.ListView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved. The first lookups happen when get() is called.
   */
  public BlindBoxStorageListPresenterFactory(
      Provider<BlindBoxRecycleListContract.Model> model,
      Provider<BlindBoxRecycleListContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxStorageListPresenterFactory create(
      Provider<BlindBoxRecycleListContract.Model> model,
      Provider<BlindBoxRecycleListContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxStorageListPresenterFactory(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxStorageListPresenter provideInstance(
      Provider<BlindBoxRecycleListContract.Model> model,
      Provider<BlindBoxRecycleListContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model then view are fetched for the constructor. Field injection cannot start until this
    // object exists.
    BlindBoxStorageListPresenter instance =
        new BlindBoxStorageListPresenter(model.get(), view.get());
    // The base-list setter runs before this presenter's own. errorHandlerProvider.get() is called
    // separately for each, so the two fields share one handler only when the provider hands back
    // the same object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxStorageListPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxStorageListPresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxStorageListPresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Bypasses all four field writes. The presenter's fields stay unset by this factory unless
   * BlindBoxStorageListPresenterMembersInjector is applied afterwards.
   */
  public static BlindBoxStorageListPresenter newInstance(
      BlindBoxRecycleListContract.Model model, BlindBoxRecycleListContract.ListView view) {
    return new BlindBoxStorageListPresenter(model, view);
  }

  /**
   * Creates a new presenter per call. Nothing is cached here.
   */
  @Override
  public BlindBoxStorageListPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
