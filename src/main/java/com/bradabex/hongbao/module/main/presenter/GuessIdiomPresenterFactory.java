/*
 * Builds GuessIdiomPresenter instances for Dagger from six providers. Two of them, the idiom model
 * and idiom view, go into the constructor. The other four, the error handler, application, app
 * manager and CodeModel, are set afterwards through GuessIdiomPresenterMembersInjector's static
 * setters. Because injection follows construction, the presenter's constructor sees only the model
 * and view. newInstance offers construction alone, and any field it needs must then be set by the
 * caller.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomPresenterFactory implements Factory<GuessIdiomPresenter> {
  /**
   * All six provider fields are final and set once by the constructor. Each get() reads them
   * without any locking.
   */
  private final Provider<GuessIdiomContract.IdiomModel> modelProvider;

  private final Provider<GuessIdiomContract.IdiomView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public GuessIdiomPresenterFactory(Provider<GuessIdiomContract.IdiomModel> modelProvider,
      Provider<GuessIdiomContract.IdiomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public GuessIdiomPresenter get() {
    // Delegates to the static builder, so get() and direct calls to provideGuessIdiomPresenter
    // build presenters the same way.
    return provideGuessIdiomPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static GuessIdiomPresenterFactory create(Provider<GuessIdiomContract.IdiomModel> modelProvider,
      Provider<GuessIdiomContract.IdiomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Same result as calling the constructor, offered as a static method.
    return new GuessIdiomPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static GuessIdiomPresenter provideGuessIdiomPresenter(
      Provider<GuessIdiomContract.IdiomModel> modelProvider, Provider<GuessIdiomContract.IdiomView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    // Both constructor arguments are fetched here, with the model provider asked first.
    GuessIdiomPresenter instance = new GuessIdiomPresenter(modelProvider.get(), viewProvider.get());
    GuessIdiomPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuessIdiomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuessIdiomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is the last field set, so any presenter code that reads it during the other
    // setters would still see it unset.
    GuessIdiomPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips all four field writes, unlike provideGuessIdiomPresenter.
   */
  public static GuessIdiomPresenter newInstance(GuessIdiomContract.IdiomModel model, GuessIdiomContract.IdiomView view) {
    return new GuessIdiomPresenter(model, view);
  }
}
