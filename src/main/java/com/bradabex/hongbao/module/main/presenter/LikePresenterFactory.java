/*
 * Builds LikePresenter objects whose model and view types come from CheckInContract. get()
 * forwards the stored providers to newPresenter, which builds the presenter from the model and
 * view. It then sets the error handler, application and app manager through
 * LikePresenterMembersInjector's static setters. No base-layer injector takes part here.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CheckInContract.Model;
import com.bradabex.hongbao.contract2.CheckInContract.View2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikePresenterFactory implements Factory<LikePresenter> {
  /**
   * Kept as providers so values are fetched for each presenter rather than once when the factory
   * is created.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikePresenterFactory(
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

  @Override
  public LikePresenter get() {
    // Returns a distinct presenter on every call; the factory holds no instance.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LikePresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LikePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LikePresenter newPresenter(Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is fetched before the view because Java evaluates constructor arguments left to
    // right.
    LikePresenter result = new LikePresenter(modelProvider.get(), viewProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use them.
    LikePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    LikePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    LikePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Skips field injection; callers that need the three fields must run
   * LikePresenterMembersInjector afterwards.
   */
  public static LikePresenter newInstance(Model model, View2 view) {
    return new LikePresenter(model, view);
  }
}
