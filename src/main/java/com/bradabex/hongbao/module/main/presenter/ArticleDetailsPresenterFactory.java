/*
 * Builds ArticleDetailsPresenter objects for Dagger. The constructor or create keeps one Provider
 * per dependency, and get hands them all to provideInstance. provideInstance builds the presenter
 * from the model and view, then sets the error handler, application and app manager fields on it.
 * No instance is cached here, so each get call builds a new presenter and asks every provider
 * again.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleDetailsPresenterFactory implements Factory<ArticleDetailsPresenter> {
  private final Provider<CommunityCommentContract.Model> modelProvider;

  private final Provider<CommunityCommentContract.CommunityCommentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArticleDetailsPresenterFactory(
      Provider<CommunityCommentContract.Model> modelProvider,
      Provider<CommunityCommentContract.CommunityCommentView> viewProvider,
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
  public ArticleDetailsPresenter get() {
    // A new presenter is built on each call, so any sharing of instances has to come from how the
    // providers are scoped.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ArticleDetailsPresenterFactory create(
      Provider<CommunityCommentContract.Model> modelProvider,
      Provider<CommunityCommentContract.CommunityCommentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticleDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static ArticleDetailsPresenter provideInstance(
      Provider<CommunityCommentContract.Model> modelProvider,
      Provider<CommunityCommentContract.CommunityCommentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are passed to the constructor, while the other dependencies are set only
    // after it returns, so the constructor cannot use them.
    ArticleDetailsPresenter instance = new ArticleDetailsPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set twice, once through BaseListPresenterMembersInjector and once
    // through this presenter's own injector. Each call does its own errorHandlerProvider.get(), so
    // whether both fields hold the same object depends on that provider's scope.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticleDetailsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticleDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ArticleDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so a presenter made this way has none of the injected fields
   * set until something else injects them.
   */
  public static ArticleDetailsPresenter newInstance(CommunityCommentContract.Model model, CommunityCommentContract.CommunityCommentView rootView) {
    return new ArticleDetailsPresenter(model, rootView);
  }
}
