/*
 * Fills the injected state of an existing ShowReelPresenter, including state declared by its list
 * base class. injectMembers first gives the base class an error handler through
 * BaseListPresenterMembersInjector. It then writes this class's own error handler, application,
 * app manager and ArticleDetailsModel fields. The error handler provider is therefore asked twice
 * in every call.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowReelPresenterMembersInjector implements MembersInjector<ShowReelPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * ArticleDetailsModel is the only collaborator beyond the three that every presenter here
   * receives.
   */
  private final Provider<ArticleDetailsModel> articleDetailsModelProvider;

  public ShowReelPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.articleDetailsModelProvider = articleDetailsModelProvider;
  }

  public static MembersInjector<ShowReelPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    return new ShowReelPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, articleDetailsModelProvider);
  }

  @Override
  public void injectMembers(ShowReelPresenter instance) {
    // the list base class receives its own error handler first
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This second get() call means an unscoped provider would give the base class and this class
    // two different handler objects. A singleton provider gives both the same object.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // The ArticleDetailsModel is set last, after all shared fields.
    injectArticleDetailsModel(instance, articleDetailsModelProvider.get());
  }

  public static void injectErrorHandler(ShowReelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ShowReelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ShowReelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectArticleDetailsModel(ShowReelPresenter instance,
      ArticleDetailsModel articleDetailsModel) {
    // Direct field write; the presenter's articleDetailsModel must be visible to this package.
    instance.articleDetailsModel = articleDetailsModel;
  }
}
