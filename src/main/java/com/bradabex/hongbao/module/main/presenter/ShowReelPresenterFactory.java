/*
 * Builds ShowReelPresenter instances from a small-video list model and view, then fills five more
 * dependencies. provideInstance constructs the presenter and sets the base-list error handler via
 * BaseListPresenterMembersInjector. It then uses ShowReelPresenterMembersInjector's setters for
 * the presenter's error handler, application, app manager and an ArticleDetailsModel. get() runs
 * this with the six stored providers and returns a new presenter per call.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowReelPresenterFactory implements Factory<ShowReelPresenter> {
  private final Provider<SmallVideoListContract.Model> modelProvider;

  private final Provider<SmallVideoListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies an ArticleDetailsModel that is injected as a field, separate from the
   * SmallVideoListContract model passed to the constructor.
   */
  private final Provider<ArticleDetailsModel> articleDetailsModelProvider;

  public ShowReelPresenterFactory(Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.articleDetailsModelProvider = articleDetailsModelProvider;
  }

  public static ShowReelPresenterFactory create(Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    return new ShowReelPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, articleDetailsModelProvider);
  }

  public static ShowReelPresenter provideInstance(Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    ShowReelPresenter instance = new ShowReelPresenter(modelProvider.get(), rootViewProvider.get());
    // Base-list injection comes first, then the presenter-level fields; the error handler provider
    // is queried once for each of the two handler fields.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShowReelPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShowReelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowReelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The ArticleDetailsModel is set last and only after construction, so the constructor cannot
    // use it.
    ShowReelPresenterMembersInjector.injectArticleDetailsModel(instance, articleDetailsModelProvider.get());
    return instance;
  }

  /**
   * Construction only: neither error handler, the application, the app manager nor the
   * ArticleDetailsModel is set on the returned presenter.
   */
  public static ShowReelPresenter newInstance(SmallVideoListContract.Model model,
      SmallVideoListContract.View2 rootView) {
    return new ShowReelPresenter(model, rootView);
  }

  @Override
  public ShowReelPresenter get() {
    // Passes all six providers in constructor order; adding a dependency means extending create,
    // the constructor, provideInstance and this call together.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, articleDetailsModelProvider);
  }
}
