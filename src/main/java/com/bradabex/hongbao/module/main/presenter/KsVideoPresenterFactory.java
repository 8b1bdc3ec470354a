/*
 * Supplies KsVideoPresenter objects to Dagger. The constructor receives a ProfileContract model
 * and view. Then the static setters of KsVideoPresenterMembersInjector fill the error handler,
 * Application and AppManager fields. Because get() delegates to provideInstance with no caching,
 * each request yields a separate presenter. newInstance exists for callers that want construction
 * without the field steps.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ProfileContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KsVideoPresenterFactory implements Factory<KsVideoPresenter> {
  /**
   * Stored as given; nothing is resolved at construction time, so the factory can be built before
   * its dependencies are available.
   */
  private final Provider<ProfileContract.Model> model;

  private final Provider<ProfileContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public KsVideoPresenterFactory(Provider<ProfileContract.Model> model,
      Provider<ProfileContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static KsVideoPresenterFactory create(Provider<ProfileContract.Model> model,
      Provider<ProfileContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new KsVideoPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Resolves model and view for the constructor, then the three field dependencies, one get()
   * each. That is five lookups per presenter.
   */
  public static KsVideoPresenter provideInstance(Provider<ProfileContract.Model> model,
      Provider<ProfileContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // Construction has to finish before injection because the setters need a target object.
    KsVideoPresenter instance = new KsVideoPresenter(model.get(), view.get());
    KsVideoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KsVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager value goes into the presenter's mAppManager field through injectImageLoader.
    KsVideoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager untouched; they keep whatever the
   * constructor gives them until injected.
   */
  public static KsVideoPresenter newInstance(ProfileContract.Model model,
      ProfileContract.View2 view) {
    return new KsVideoPresenter(model, view);
  }

  /**
   * Each call produces a fresh instance.
   */
  @Override
  public KsVideoPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }
}
