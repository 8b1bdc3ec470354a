/*
 * Builds MsgPresenter instances from five providers: a ReportContract model and view for the
 * constructor, plus an error handler, application and app manager. Those last three are written
 * afterwards through MsgPresenterMembersInjector's static setters. Unlike the other dialog
 * factories here, it injects no CodeModel. get() and provideMsgPresenter build presenters the same
 * way, while newInstance only constructs one.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterFactory implements Factory<MsgPresenter> {
  /**
   * The model and view types come from ReportContract, even though the presenter is named
   * MsgPresenter.
   */
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgPresenterFactory(Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MsgPresenter get() {
    // Every call returns a new presenter; nothing is cached between calls.
    return provideMsgPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MsgPresenterFactory create(Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor.
    return new MsgPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MsgPresenter provideMsgPresenter(Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Construction comes first, so the three setters below can only ever write into a fully built
    // presenter.
    MsgPresenter instance = new MsgPresenter(modelProvider.get(), viewProvider.get());
    MsgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MsgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The app manager is the last field set, and provideMsgPresenter returns the presenter right
    // after it.
    MsgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, mApplication and mAppManager unset.
   */
  public static MsgPresenter newInstance(ReportContract.Model model, ReportContract.View2 view) {
    return new MsgPresenter(model, view);
  }
}
