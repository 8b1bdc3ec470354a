/*
 * Builds BlindBoxHintPresenter objects for dependency injection. get() passes the five stored
 * providers to the static provideInstance. That method constructs the presenter from a
 * ListItemContract model and View2, then sets three more fields through the static setters of
 * BlindBoxHintPresenterMembersInjector. Providers are read only while a presenter is being built,
 * so a bad binding shows up on the first get() rather than when the factory is made.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ListItemContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxHintPresenterFactory implements Factory<BlindBoxHintPresenter> {
  private final Provider<ListItemContract.Model> modelProvider;

  private final Provider<ListItemContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them; a null provider passes unnoticed here and
   * fails with a NullPointerException on the first get().
   */
  public BlindBoxHintPresenterFactory(
      Provider<ListItemContract.Model> modelProvider, 
      Provider<ListItemContract.View2> viewProvider, 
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
  public BlindBoxHintPresenter get() {
    // Nothing is cached, so two calls give two distinct presenters, and each call asks every
    // provider for a value again.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxHintPresenterFactory create(
      Provider<ListItemContract.Model> modelProvider, 
      Provider<ListItemContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxHintPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxHintPresenter provideInstance(
      Provider<ListItemContract.Model> modelProvider, 
      Provider<ListItemContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // The model and view go in through the constructor before the three setters below run, so the
    // constructor cannot see the error handler, application or app manager set by this method.
    // Provider results are passed on without checks, null included.
    BlindBoxHintPresenter instance = new BlindBoxHintPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxHintPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxHintPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BlindBoxHintPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Uses the constructor alone and leaves the error handler, application and app manager fields
   * untouched, so a caller must set them, for example with the members injector.
   */
  public static BlindBoxHintPresenter newBlindBoxHintPresenter(
      ListItemContract.Model model, ListItemContract.View2 view) {
    return new BlindBoxHintPresenter(model, view);
  }
}
