/*
 * Builds ArticleListPresenter instances for Dagger. get delegates to provideInstance, which draws
 * a DialogContract model and View2 from their providers and passes them to the constructor. It
 * then sets the error handler, application and AppManager through static helpers of
 * ArticleListPresenterMembersInjector. The five providers are kept unchanged from construction, so
 * every get call produces a new presenter with freshly requested dependencies. newInstance offers
 * the constructor step alone, without setting those fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.DialogContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final Provider<DialogContract.Model> modelProvider;

  private final Provider<DialogContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArticleListPresenter_Factory(
      Provider<DialogContract.Model> modelProvider,
      Provider<DialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ArticleListPresenter_Factory create(
      Provider<DialogContract.Model> modelProvider,
      Provider<DialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleListPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Order matters here: the presenter is constructed before any field is set. Its constructor
   * therefore cannot rely on the error handler, application or AppManager fields, which are still
   * unset at that point.
   */
  public static ArticleListPresenter provideInstance(
      Provider<DialogContract.Model> modelProvider,
      Provider<DialogContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    ArticleListPresenter instance = new ArticleListPresenter(modelProvider.get(), viewProvider.get());
    ArticleListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticleListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager value goes through the helper named injectImageLoader.
    ArticleListPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter built from only the model and view, leaving the error handler, application
   * and AppManager fields unset for the caller to fill.
   */
  public static ArticleListPresenter newInstance(
      DialogContract.Model model, DialogContract.View2 view) {
    return new ArticleListPresenter(model, view);
  }

  @Override
  public ArticleListPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
