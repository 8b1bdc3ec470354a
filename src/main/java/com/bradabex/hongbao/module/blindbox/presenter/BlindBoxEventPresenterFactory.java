/*
 * Builds BlindBoxEventPresenter objects with a BlindBoxGameContract model and ListView. After the
 * constructor, the error handler is passed twice: first to
 * BaseListPresenterMembersInjector.injectErrorHandler, then to this presenter's own
 * injectRxErrorHandler. The application and app manager are then set through
 * BlindBoxEventPresenterMembersInjector. get() forwards the stored providers to provideInstance,
 * so each call produces a separate, fully injected presenter.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventPresenterFactory implements Factory<BlindBoxEventPresenter> {
  private final Provider<BlindBoxGameContract.Model> modelProvider;

  /**
   * The view is a ListView, the same kind of view the BaseListPresenterMembersInjector step is
   * paired with in the other list presenters here.
   */
  private final Provider<BlindBoxGameContract.ListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventPresenterFactory(
      Provider<BlindBoxGameContract.Model> modelProvider,
      Provider<BlindBoxGameContract.ListView> viewProvider,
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
  public BlindBoxEventPresenter get() {
    // No caching: a new presenter is built on every get().
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventPresenterFactory create(
      Provider<BlindBoxGameContract.Model> modelProvider,
      Provider<BlindBoxGameContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxEventPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxEventPresenter provideInstance(
      Provider<BlindBoxGameContract.Model> modelProvider,
      Provider<BlindBoxGameContract.ListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments come first; every injected field below is still unset while the
    // constructor runs.
    BlindBoxEventPresenter instance = new BlindBoxEventPresenter(modelProvider.get(), viewProvider.get());
    // This base-list setter runs before the presenter's own setters, and
    // rxErrorHandlerProvider.get() is called separately for each. Both fields hold the same
    // handler only if the provider returns one shared object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxEventPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxEventPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager goes to the appManager field here, unlike the extract presenters, which use
    // imageLoader.
    BlindBoxEventPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BlindBoxEventPresenter newBlindBoxEventPresenter(BlindBoxGameContract.Model model, BlindBoxGameContract.ListView view) {
    // Constructor only: neither error handler step nor the application or app manager setters run.
    return new BlindBoxEventPresenter(model, view);
  }
}
