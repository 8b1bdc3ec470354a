/*
 * Builds BlindBoxAddAddressPresenter instances for Dagger from five providers. get() hands off to
 * the static provideInstance. That method first constructs the presenter from the model and view.
 * It then sets the error handler, application and app manager through
 * BlindBoxAddAddressPresenterMembersInjector, in that order. Each get() call pulls fresh values
 * from every provider and returns a new presenter, while create() only wraps the providers.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxAddAddressPresenterFactory implements Factory<BlindBoxAddAddressPresenter> {
  /**
   * The providers are only stored here; none of them is called until get() runs.
   */
  private final Provider<BlindBoxOpenContract.Model> modelProvider;

  private final Provider<BlindBoxOpenContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAddAddressPresenterFactory(
      Provider<BlindBoxOpenContract.Model> modelProvider,
      Provider<BlindBoxOpenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxAddAddressPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructor injection has to come first because the member injectors need an existing
   * instance. All three members are set before the presenter is returned, so callers never receive
   * one with those fields unset.
   */
  public static BlindBoxAddAddressPresenter provideInstance(
      Provider<BlindBoxOpenContract.Model> modelProvider,
      Provider<BlindBoxOpenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    BlindBoxAddAddressPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxAddAddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxAddAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxAddAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BlindBoxAddAddressPresenterFactory create(
      Provider<BlindBoxOpenContract.Model> modelProvider,
      Provider<BlindBoxOpenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAddAddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Only the model and view go through the constructor. The other three dependencies arrive as
   * fields afterwards, so a presenter made with this method alone has them unset.
   */
  public static BlindBoxAddAddressPresenter newPresenter(BlindBoxOpenContract.Model model, BlindBoxOpenContract.View2 view) {
    return new BlindBoxAddAddressPresenter(model, view);
  }
}
