/*
 * Supplies a new GuessIdiomRulePresenter on every get(), built from a WithdrawContract Model and
 * View2 and then given an error handler, Application and AppManager. createInstance does the work:
 * it pulls the model and view for the constructor, then pulls the other three values and writes
 * them through the static setters of GuessIdiomRulePresenterMembersInjector. The providers are
 * held for the factory's lifetime and read fresh on each build.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.WithdrawContract.Model;
import com.bradabex.hongbao.contract2.WithdrawContract.View2;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuessIdiomRulePresenterFactory implements Factory<GuessIdiomRulePresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuessIdiomRulePresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static GuessIdiomRulePresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuessIdiomRulePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static GuessIdiomRulePresenter createInstance(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives the model first, then the view. The three remaining fields are
    // assigned only after construction, so the constructor runs before this factory has set them.
    GuessIdiomRulePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler, application and AppManager are set in this fixed order, each from its own
    // provider call.
    GuessIdiomRulePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    GuessIdiomRulePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuessIdiomRulePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructs the presenter without any field injection. Callers using it directly must set the
   * error handler, application and AppManager themselves if the presenter needs them.
   */
  public static GuessIdiomRulePresenter newInstance(Model model, View2 view) {
    return new GuessIdiomRulePresenter(model, view);
  }

  /**
   * No presenter is kept between calls, so every get() yields a distinct instance wired from new
   * provider reads.
   */
  @Override
  public GuessIdiomRulePresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
