/*
 * Fills the three injectable fields of an ArticleWebPresenter that already exists. injectMembers
 * resolves the error handler, Application and AppManager providers once each, in that order, and
 * passes each value to a static setter. ArticleWebPresenterFactory calls the same static setters
 * right after it constructs a presenter, so both paths write the same fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleWebPresenterMembersInjector
    implements MembersInjector<ArticleWebPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ArticleWebPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleWebPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ArticleWebPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * The providers are resolved again on every call, so injecting one presenter twice overwrites
   * its fields with the values from the second round.
   */
  @Override
  public void injectMembers(ArticleWebPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * These setters assign fields directly from another class in the same package, so errorHandler,
   * application and imageLoader must stay non-private. No null check is made, and a null value is
   * stored as given.
   */
  public static void injectErrorHandler(ArticleWebPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ArticleWebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ArticleWebPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
