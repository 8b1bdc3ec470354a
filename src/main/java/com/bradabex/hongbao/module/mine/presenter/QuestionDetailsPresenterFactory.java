/*
 * Builds a QuestionDetailsPresenter from an ActivityContract model and View2 view. Each get passes
 * the stored providers to the static provideInstance. That method calls the constructor, then sets
 * the error handler, application and app manager through the static setters of
 * QuestionDetailsPresenterMembersInjector. There is no base list step, so each provider is read
 * once per presenter. newInstance gives the constructor-only variant.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.ActivityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionDetailsPresenterFactory implements Factory<QuestionDetailsPresenter> {
  private final Provider<ActivityContract.Model> modelProvider;

  private final Provider<ActivityContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuestionDetailsPresenterFactory(Provider<ActivityContract.Model> modelProvider,
      Provider<ActivityContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionDetailsPresenter get() {
    // Nothing is retained between calls, so callers that need a single presenter must keep the one
    // they got.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static QuestionDetailsPresenterFactory create(
      Provider<ActivityContract.Model> modelProvider,
      Provider<ActivityContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuestionDetailsPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static QuestionDetailsPresenter provideInstance(
      Provider<ActivityContract.Model> modelProvider,
      Provider<ActivityContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model comes from its provider before the view, and both come before any field value,
    // since the setters need a constructed instance.
    QuestionDetailsPresenter instance = new QuestionDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler goes through the injector's injectErrorHandler setter, and one get call supplies
    // it.
    QuestionDetailsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    QuestionDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static QuestionDetailsPresenter newInstance(ActivityContract.Model model,
      ActivityContract.View2 rootView) {
    // The fields stay at their defaults here because none of the setters run.
    return new QuestionDetailsPresenter(model, rootView);
  }
}
