/*
 * Builds ArticleWebPresenter objects for Dagger from five stored providers. Each get() constructs
 * a new presenter from the model and view providers. It then fills the RxErrorHandler, Application
 * and AppManager fields through the static setters of ArticleWebPresenterMembersInjector. Field
 * injection always runs after the constructor returns, so those fields are not yet set by
 * injection while the constructor runs. newInstance offers only the constructor step.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticleWebPresenterFactory implements Factory<ArticleWebPresenter> {
  /**
   * Providers are kept exactly as passed and are not resolved until get() runs, so a null or
   * throwing provider only fails at that point.
   */
  private final Provider<SettingsContract.Model> model;

  private final Provider<SettingsContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public ArticleWebPresenterFactory(Provider<SettingsContract.Model> model,
      Provider<SettingsContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static counterpart of the constructor, with no extra checks and no caching of the factory.
   */
  public static ArticleWebPresenterFactory create(Provider<SettingsContract.Model> model,
      Provider<SettingsContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    return new ArticleWebPresenterFactory(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }

  /**
   * Each call resolves every provider once (five get() calls in all) and returns a fresh presenter
   * holding whatever those providers hand back.
   */
  public static ArticleWebPresenter provideInstance(Provider<SettingsContract.Model> model,
      Provider<SettingsContract.View2> view, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> imageLoaderProvider) {
    // Model and view are resolved first, in that order, because the setters below need an existing
    // instance to write into.
    ArticleWebPresenter instance = new ArticleWebPresenter(model.get(), view.get());
    ArticleWebPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticleWebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArticleWebPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Runs the constructor alone and leaves the three injected fields to the caller, for example
   * through ArticleWebPresenterMembersInjector.
   */
  public static ArticleWebPresenter newInstance(SettingsContract.Model model,
      SettingsContract.View2 view) {
    return new ArticleWebPresenter(model, view);
  }

  @Override
  public ArticleWebPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider);
  }
}
