/*
 * Creates FeedAppDownloadPresenter instances for Dagger. It passes a CloseAdModel and CloseAdView
 * to the constructor and then injects an RxErrorHandler, the Application and an AppManager. The
 * field steps go through FeedAppDownloadPresenterMembersInjector's static setters, in the same
 * order that injector's injectMembers uses. get() builds a new presenter on every call, and
 * newInstance skips the field steps entirely.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CloseAd;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedAppDownloadPresenterFactory implements Factory<FeedAppDownloadPresenter> {
  /**
   * Each provider is stored unchecked and only asked for a value inside provideInstance, so wiring
   * errors show up at the first get().
   */
  private final Provider<CloseAd.CloseAdModel> model;

  private final Provider<CloseAd.CloseAdView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public FeedAppDownloadPresenterFactory(Provider<CloseAd.CloseAdModel> model,
      Provider<CloseAd.CloseAdView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static FeedAppDownloadPresenterFactory create(Provider<CloseAd.CloseAdModel> model,
      Provider<CloseAd.CloseAdView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new FeedAppDownloadPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Five provider lookups per call, one per dependency. The constructor arguments come first, then
   * the three fields.
   */
  public static FeedAppDownloadPresenter provideInstance(Provider<CloseAd.CloseAdModel> model,
      Provider<CloseAd.CloseAdView> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // The presenter must exist before the setters below can write its fields, which fixes this
    // ordering.
    FeedAppDownloadPresenter instance = new FeedAppDownloadPresenter(model.get(), view.get());
    FeedAppDownloadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedAppDownloadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager from imageLoaderProvider ends up in the presenter field named appManager, as
    // the injector's setter shows.
    FeedAppDownloadPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here. errorHandler, application and appManager stay unset until a
   * caller injects them.
   */
  public static FeedAppDownloadPresenter newInstance(CloseAd.CloseAdModel model,
      CloseAd.CloseAdView view) {
    return new FeedAppDownloadPresenter(model, view);
  }

  /**
   * Not cached: two calls yield two distinct presenters.
   */
  @Override
  public FeedAppDownloadPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }
}
