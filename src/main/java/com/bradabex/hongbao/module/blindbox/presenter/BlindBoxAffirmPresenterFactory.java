/*
 * Builds BlindBoxAffirmPresenter instances for Dagger, passing the search contract's Model and
 * View2 as constructor arguments. get() delegates to the static provideInstance, which constructs
 * the presenter and then sets the error handler, Application and AppManager through
 * BlindBoxAffirmPresenterMembersInjector's static setters. Nothing is cached, so each get() yields
 * a new presenter and fresh provider lookups.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSearchContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxAffirmPresenterFactory implements Factory<BlindBoxAffirmPresenter> {
  /**
   * The model and view types come from BlindBoxSearchContract rather than a contract named after
   * this presenter, so changing that contract changes what this factory needs.
   */
  private final Provider<BlindBoxSearchContract.Model> modelProvider;

  private final Provider<BlindBoxSearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAffirmPresenterFactory(Provider<BlindBoxSearchContract.Model> modelProvider,
      Provider<BlindBoxSearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxAffirmPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxAffirmPresenterFactory create(
      Provider<BlindBoxSearchContract.Model> modelProvider,
      Provider<BlindBoxSearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAffirmPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxAffirmPresenter provideInstance(
      Provider<BlindBoxSearchContract.Model> modelProvider,
      Provider<BlindBoxSearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs first and the fields are set second, so the constructor cannot yet use
    // the three injected fields.
    BlindBoxAffirmPresenter instance = new BlindBoxAffirmPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxAffirmPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxAffirmPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxAffirmPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives a presenter without the three fields set; they stay null until the injector's setters
   * run on it.
   */
  public static BlindBoxAffirmPresenter newInstance(BlindBoxSearchContract.Model model,
      BlindBoxSearchContract.View2 rootView) {
    return new BlindBoxAffirmPresenter(model, rootView);
  }
}
