/*
 * Sets the injectable fields of an already constructed FeedAppDownloadPresenter. injectMembers
 * pulls one value from each of its three providers and writes it through a static setter. The
 * presenter's factory calls those static setters directly after construction instead of going
 * through an injector instance.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedAppDownloadPresenterMembersInjector
    implements MembersInjector<FeedAppDownloadPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public FeedAppDownloadPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FeedAppDownloadPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new FeedAppDownloadPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Every call resolves all three providers anew, so repeated injection replaces earlier values
   * rather than keeping them.
   */
  @Override
  public void injectMembers(FeedAppDownloadPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field writes from this same-package class require the target fields to stay
   * non-private. A null argument is stored without complaint.
   */
  public static void injectErrorHandler(FeedAppDownloadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedAppDownloadPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AppManager parameter is named imageLoader here but is written to the presenter's
   * appManager field.
   */
  public static void injectImageLoader(FeedAppDownloadPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
