/*
 * Builds RegressPresenter instances from a CommentReplyContract model and View2, plus three
 * injected fields. get hands the five stored providers to provideInstance, which calls the
 * constructor with the model and view. It then sets the error handler, application and AppManager
 * through static helpers of RegressPresenterMembersInjector. Each get call makes a new presenter,
 * and newInstance does the constructor step only.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegressPresenter_Factory implements Factory<RegressPresenter> {
  private final Provider<CommentReplyContract.Model> modelProvider;

  private final Provider<CommentReplyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegressPresenter_Factory(
      Provider<CommentReplyContract.Model> modelProvider,
      Provider<CommentReplyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RegressPresenter_Factory create(
      Provider<CommentReplyContract.Model> modelProvider,
      Provider<CommentReplyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegressPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * The constructor runs before any helper, so the presenter cannot use the error handler,
   * application or AppManager while it is being constructed.
   */
  public static RegressPresenter provideInstance(
      Provider<CommentReplyContract.Model> modelProvider,
      Provider<CommentReplyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    RegressPresenter instance = new RegressPresenter(modelProvider.get(), viewProvider.get());
    RegressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager is passed to the helper named injectImageLoader.
    RegressPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the three injected fields unset; a caller must supply them before the presenter depends
   * on them.
   */
  public static RegressPresenter newInstance(
      CommentReplyContract.Model model, CommentReplyContract.View2 view) {
    return new RegressPresenter(model, view);
  }

  /**
   * The providers are read on every call, so a binding without a scope yields fresh model and view
   * objects for each presenter.
   */
  @Override
  public RegressPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
