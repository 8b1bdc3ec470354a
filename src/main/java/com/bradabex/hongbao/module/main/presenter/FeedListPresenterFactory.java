/*
 * Builds FeedListPresenter objects from a model and a feed view. get() delegates to newPresenter,
 * which constructs the presenter and then injects its fields in two layers. The error handler
 * first goes to BaseListPresenterMembersInjector for the list base layer. It then goes to
 * FeedListPresenterMembersInjector, which also sets the application and the app manager.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.contract2.FeedListContract.FeedView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedListPresenterFactory implements Factory<FeedListPresenter> {
  /**
   * Held as providers and queried only inside newPresenter, never at construction.
   */
  private final Provider<FeedListContract.Model> modelProvider;

  private final Provider<FeedView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedListPresenterFactory(
      Provider<FeedListContract.Model> modelProvider,
      Provider<FeedView> viewProvider,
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
  public FeedListPresenter get() {
    // Each call returns a new, fully injected presenter.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FeedListPresenterFactory create(
      Provider<FeedListContract.Model> modelProvider,
      Provider<FeedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FeedListPresenter newPresenter(Provider<FeedListContract.Model> modelProvider,
      Provider<FeedView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    FeedListPresenter result = new FeedListPresenter(modelProvider.get(), viewProvider.get());
    // Base-layer injection runs before the presenter's own setters, in the same order as
    // FeedListPresenterMembersInjector.injectMembers.
    BaseListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    // errorHandlerProvider.get() is called a second time here, so an unscoped provider can give
    // the two injectors different handler objects.
    FeedListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FeedListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    FeedListPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Constructs only; neither injector runs, so the error handler, application and app manager are
   * not set by this method.
   */
  public static FeedListPresenter newInstance(FeedListContract.Model model, FeedView view) {
    return new FeedListPresenter(model, view);
  }
}
