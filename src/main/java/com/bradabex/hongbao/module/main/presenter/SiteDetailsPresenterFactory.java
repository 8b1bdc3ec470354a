/*
 * Builds a new SiteDetailsPresenter for each get(), constructing it with a SiteDetailModel and
 * SiteDetailView and then setting its error handler, Application and AppManager. createInstance
 * reads the model and view providers first, calls the constructor, and then writes the three other
 * fields through the static setters of SiteDetailsPresenterMembersInjector. The five providers are
 * kept for the factory's lifetime and no presenter is cached.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.SiteDetail.SiteDetailModel;
import com.bradabex.hongbao.contract2.SiteDetail.SiteDetailView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SiteDetailsPresenterFactory implements Factory<SiteDetailsPresenter> {
  private final Provider<SiteDetailModel> modelProvider;

  private final Provider<SiteDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SiteDetailsPresenterFactory(
      Provider<SiteDetailModel> modelProvider,
      Provider<SiteDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SiteDetailsPresenterFactory create(
      Provider<SiteDetailModel> modelProvider,
      Provider<SiteDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SiteDetailsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static SiteDetailsPresenter createInstance(
      Provider<SiteDetailModel> modelProvider,
      Provider<SiteDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before any of the injected fields is assigned. Logic there cannot
    // depend on the error handler, application or AppManager.
    SiteDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setter order matches the one used for field injection on an existing presenter, so both
    // paths give the same result.
    SiteDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SiteDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SiteDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only the model and view in place. The caller must set the remaining
   * fields if the presenter uses them.
   */
  public static SiteDetailsPresenter newInstance(SiteDetailModel model, SiteDetailView view) {
    return new SiteDetailsPresenter(model, view);
  }

  /**
   * Delegates to createInstance with the stored providers, so every call returns a different,
   * freshly wired presenter.
   */
  @Override
  public SiteDetailsPresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
