/*
 * Builds PocketListPresenter instances for Dagger. It passes a PocketModel and PocketView to the
 * constructor and then fills the injectable fields. The error handler is set twice: first through
 * BaseListPresenterMembersInjector, then through PocketListPresenterMembersInjector, followed by
 * the Application and AppManager. get() creates a new presenter each time, and newInstance
 * performs only the construction step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.PocketListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PocketListPresenterFactory implements Factory<PocketListPresenter> {
  /**
   * Providers are held unresolved, so the factory itself can be created before any dependency
   * exists.
   */
  private final Provider<PocketListContract.PocketModel> model;

  private final Provider<PocketListContract.PocketView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public PocketListPresenterFactory(Provider<PocketListContract.PocketModel> model,
      Provider<PocketListContract.PocketView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static PocketListPresenterFactory create(Provider<PocketListContract.PocketModel> model,
      Provider<PocketListContract.PocketView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new PocketListPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Six provider lookups per presenter: model, view, the error handler twice, Application and
   * AppManager.
   */
  public static PocketListPresenter provideInstance(Provider<PocketListContract.PocketModel> model,
      Provider<PocketListContract.PocketView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // The constructor must complete before any setter runs, since every setter writes into this
    // instance.
    PocketListPresenter instance = new PocketListPresenter(model.get(), view.get());
    // The BaseListPresenterMembersInjector step comes first, so both error handler fields are set
    // before the Application and AppManager.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // errorHandlerProvider is asked a second time here, so the two error handler fields share an
    // object only if the provider returns the same one each time.
    PocketListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PocketListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Here the AppManager setter is injectAppManager, fed from the provider named
    // imageLoaderProvider.
    PocketListPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * No field is injected; the caller is left to supply the error handlers, Application and
   * AppManager.
   */
  public static PocketListPresenter newInstance(PocketListContract.PocketModel model,
      PocketListContract.PocketView view) {
    return new PocketListPresenter(model, view);
  }

  /**
   * Uncached: each call runs the full construction and injection sequence.
   */
  @Override
  public PocketListPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }
}
