/*
 * Builds PublishGambitPresenter objects on request and leaves field assignment to static methods
 * of PublishGambitPresenter_MembersInjector. get() passes the five stored providers to
 * provideInstance, and each call yields a new presenter with no caching. The static
 * newPublishGambitPresenter offers a path that uses the constructor only.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies PublishGambitPresenter instances. The model and view come from PublishGambitContract and go
 * through the constructor, and the error handler, application and app manager are then set as
 * fields.
 */
public final class PublishGambitPresenterFactory implements Factory<PublishGambitPresenter> {
  private final Provider<PublishGambitContract.Model> modelProvider;

  private final Provider<PublishGambitContract.PublishGambitView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling or checking them; a null one is only noticed once get() or
   * provideInstance reaches it.
   */
  public PublishGambitPresenterFactory(
      Provider<PublishGambitContract.Model> modelProvider, 
      Provider<PublishGambitContract.PublishGambitView> viewProvider, 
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
  public PublishGambitPresenter get() {
    // Two calls mean two presenters and a second round of get() on every provider.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static PublishGambitPresenterFactory create(
      Provider<PublishGambitContract.Model> modelProvider, 
      Provider<PublishGambitContract.PublishGambitView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new PublishGambitPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static PublishGambitPresenter provideInstance(
      Provider<PublishGambitContract.Model> modelProvider, 
      Provider<PublishGambitContract.PublishGambitView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view, matching the constructor parameter order; both are
    // passed on even if a provider returns null.
    PublishGambitPresenter instance = new PublishGambitPresenter(modelProvider.get(), viewProvider.get());
    // The instance goes to PublishGambitPresenter_MembersInjector only after construction, so the
    // constructor runs before the error handler, application and app manager are handed over.
    PublishGambitPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishGambitPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    PublishGambitPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the presenter from the given model and view only, with none of the three extra
   * dependencies handed over.
   */
  public static PublishGambitPresenter newPublishGambitPresenter(
      PublishGambitContract.Model model, PublishGambitContract.PublishGambitView view) {
    return new PublishGambitPresenter(model, view);
  }
}
