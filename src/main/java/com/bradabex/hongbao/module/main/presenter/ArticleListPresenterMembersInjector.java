/*
 * Sets three field dependencies on an ArticleListPresenter after it has been built, following
 * Dagger's MembersInjector contract. Each provider is asked for its value only when injectMembers
 * runs, and the value goes through a static setter. Each setter writes straight into a presenter
 * field, so those fields must stay non-private and the presenter must stay in this package.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleListPresenterMembersInjector implements MembersInjector<ArticleListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ArticleListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ArticleListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ArticleListPresenter instance) {
    // The three providers are queried in this fixed order on every call, so injecting the same
    // presenter again calls get() again instead of reusing the earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(ArticleListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ArticleListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager value is stored in the presenter's field named imageLoader.
   */
  public static void injectImageLoader(ArticleListPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
