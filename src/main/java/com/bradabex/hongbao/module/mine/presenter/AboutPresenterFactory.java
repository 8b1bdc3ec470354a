/*
 * Builds a fully wired AboutPresenter for Dagger on demand. get() forwards the stored providers to
 * provideInstance. That method pulls the version model and view from their providers into the
 * constructor, then sets the error handler, application and app manager through
 * AboutPresenterMembersInjector's static setters. create() is how a component obtains one factory,
 * while newInstance() skips the member setters entirely.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.VersionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  /**
   * Providers are held unresolved, and nothing is fetched until get() runs, so every get() call
   * asks each provider again.
   */
  private final Provider<VersionContract.Model> modelProvider;

  private final Provider<VersionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View2> viewProvider,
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
  public AboutPresenter get() {
    // Delegating here lets the instance path and the static provideInstance share one construction
    // sequence.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static AboutPresenterFactory create(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static AboutPresenter provideInstance(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The member fields are set only after the constructor returns, so AboutPresenter's
    // constructor sees the error handler, application and app manager still unset.
    AboutPresenter instance =
        new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only model and view; the three member fields stay unset unless the
   * caller applies AboutPresenterMembersInjector itself.
   */
  public static AboutPresenter newInstance(VersionContract.Model model,
      VersionContract.View2 view) {
    return new AboutPresenter(model, view);
  }
}
