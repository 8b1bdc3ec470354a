/*
 * Builds GuessIdiomSpRewardPresenter objects for Dagger from six providers. Two of them, the
 * IdiomContract model and view, feed the constructor. The other four (RxErrorHandler, Application,
 * AppManager and CodeModel) are applied afterwards through
 * GuessIdiomSpRewardPresenterMembersInjector's static setters, with CodeModel set last. Every
 * get() builds a new presenter. newInstance constructs one without touching the four injected
 * fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomSpRewardPresenterFactory implements Factory<GuessIdiomSpRewardPresenter> {
  /**
   * Resolved once per get() and passed as the first constructor argument.
   */
  private final Provider<IdiomContract.Model> model;

  private final Provider<IdiomContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the CodeModel injected after the other fields; it is not a constructor argument.
   */
  private final Provider<CodeModel> codeModelProvider;

  public GuessIdiomSpRewardPresenterFactory(
      Provider<IdiomContract.Model> model,
      Provider<IdiomContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // No null checks; a null provider surfaces as NullPointerException only when get() resolves
    // it.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public GuessIdiomSpRewardPresenter get() {
    // Always delegates to provideInstance, so no presenter is reused between calls.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static GuessIdiomSpRewardPresenterFactory create(
      Provider<IdiomContract.Model> model,
      Provider<IdiomContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new GuessIdiomSpRewardPresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Calls get() once on each of the six providers, model and view first, then the four injected
   * values.
   */
  public static GuessIdiomSpRewardPresenter provideInstance(
      Provider<IdiomContract.Model> model,
      Provider<IdiomContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    GuessIdiomSpRewardPresenter instance = new GuessIdiomSpRewardPresenter(model.get(), view.get());
    // Injection follows construction, so the constructor sees none of errorHandler, application,
    // appManager or codeModel set.
    GuessIdiomSpRewardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuessIdiomSpRewardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuessIdiomSpRewardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is applied last, after the AppManager.
    GuessIdiomSpRewardPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Constructor-only path; errorHandler, application, appManager and codeModel remain unassigned
   * here.
   */
  public static GuessIdiomSpRewardPresenter newInstance(IdiomContract.Model model,
      IdiomContract.View2 view) {
    return new GuessIdiomSpRewardPresenter(model, view);
  }
}
