/*
 * Builds RedPacketPresenter objects for Dagger from six providers. A FeedDetailContract model and
 * view go into the constructor. An RxErrorHandler, the Application, an AppManager and a CodeModel
 * are then applied through RedPacketPresenter_MembersInjector's static setters. Every get()
 * resolves each provider once and returns a new presenter. newInstance only runs the constructor.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketPresenterFactory implements Factory<RedPacketPresenter> {
  /**
   * Resolved once per get() for the first constructor argument.
   */
  private final Provider<FeedDetailContract.Model> model;

  private final Provider<FeedDetailContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the CodeModel, set after construction rather than passed to the constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public RedPacketPresenterFactory(
      Provider<FeedDetailContract.Model> model,
      Provider<FeedDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Stored without null checks; a null provider throws NullPointerException only when get()
    // resolves it.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public RedPacketPresenter get() {
    // Always delegates to provideInstance, so no presenter instance is reused.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static RedPacketPresenterFactory create(
      Provider<FeedDetailContract.Model> model,
      Provider<FeedDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new RedPacketPresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Resolves the six providers exactly once each, model and view first.
   */
  public static RedPacketPresenter provideInstance(
      Provider<FeedDetailContract.Model> model,
      Provider<FeedDetailContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    RedPacketPresenter instance = new RedPacketPresenter(model.get(), view.get());
    // The setters here belong to RedPacketPresenter_MembersInjector; construction has already
    // finished, so the constructor cannot depend on these fields.
    RedPacketPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RedPacketPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RedPacketPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is applied last, after the AppManager.
    RedPacketPresenter_MembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Constructor-only path; none of the four injected dependencies are set here.
   */
  public static RedPacketPresenter newInstance(FeedDetailContract.Model model,
      FeedDetailContract.View2 view) {
    return new RedPacketPresenter(model, view);
  }
}
