/*
 * Produces BlindBoxDetailPresenter objects for Dagger, using the BlindBoxIndexContract model and
 * ListView for construction. provideInstance creates the presenter, then performs five field
 * writes in order. The first goes through BaseListPresenterMembersInjector for the error handler.
 * The other four go through BlindBoxDetailPresenterMembersInjector for the error handler,
 * application, app manager and a CodeModel. Unlike the other presenters here, this one also
 * receives a CodeModel, so the factory carries six providers. get() repeats the whole path per
 * call.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxDetailPresenterFactory implements Factory<BlindBoxDetailPresenter> {
  private final Provider<BlindBoxIndexContract.Model> model;

  private final Provider<BlindBoxIndexContract.ListView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Source of the CodeModel written into the presenter's codeModel field after construction.
   */
  private final Provider<CodeModel> codeModelProvider;

  /**
   * Stores all six providers and resolves none of them. Nothing is fetched until get() runs.
   */
  public BlindBoxDetailPresenterFactory(
      Provider<BlindBoxIndexContract.Model> model,
      Provider<BlindBoxIndexContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static BlindBoxDetailPresenterFactory create(
      Provider<BlindBoxIndexContract.Model> model,
      Provider<BlindBoxIndexContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new BlindBoxDetailPresenterFactory(
      model,
      view,
      errorHandlerProvider,
      applicationProvider,
      appManagerProvider,
      codeModelProvider);
  }

  public static BlindBoxDetailPresenter provideInstance(
      Provider<BlindBoxIndexContract.Model> model,
      Provider<BlindBoxIndexContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Model and view are the only constructor inputs and are fetched first. The remaining four
    // dependencies can only be set once this instance exists.
    BlindBoxDetailPresenter instance =
        new BlindBoxDetailPresenter(model.get(), view.get());
    // The base-list error-handler setter precedes the presenter's own. Each fetches from
    // errorHandlerProvider independently, so they share a handler only if the provider returns one
    // object each time.
    BaseListPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxDetailPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxDetailPresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxDetailPresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    // The CodeModel is injected last. Until this line runs, codeModel is not set from its
    // provider.
    BlindBoxDetailPresenterMembersInjector.injectCodeModel(
      instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips all five field writes, including codeModel. Callers must run
   * BlindBoxDetailPresenterMembersInjector themselves to fill those fields.
   */
  public static BlindBoxDetailPresenter newInstance(
      BlindBoxIndexContract.Model model, BlindBoxIndexContract.ListView view) {
    return new BlindBoxDetailPresenter(model, view);
  }

  /**
   * Every call creates and injects a new presenter. No instance is kept between calls.
   */
  @Override
  public BlindBoxDetailPresenter get() {
    return provideInstance(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }
}
