/*
 * Creates FriendHelpSucceedPresenter objects on request. get() forwards the five providers to
 * provideInstance. That method builds the presenter from a Guide.GuideModel and Guide.GuideView,
 * then assigns the error handler, application and app manager through the static setters in
 * FriendHelpSucceedPresenterMembersInjector. The factory holds no state besides the providers, so
 * it can be called any number of times.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.Guide;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendHelpSucceedPresenterFactory implements Factory<FriendHelpSucceedPresenter> {
  private final Provider<Guide.GuideModel> modelProvider;

  private final Provider<Guide.GuideView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; no argument is checked, so a null one fails only
   * when get() reaches it.
   */
  public FriendHelpSucceedPresenterFactory(
      Provider<Guide.GuideModel> modelProvider, 
      Provider<Guide.GuideView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FriendHelpSucceedPresenter get() {
    // Returns a newly built presenter on every call; no instance is kept.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FriendHelpSucceedPresenterFactory create(
      Provider<Guide.GuideModel> modelProvider, 
      Provider<Guide.GuideView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new FriendHelpSucceedPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FriendHelpSucceedPresenter provideInstance(
      Provider<Guide.GuideModel> modelProvider, 
      Provider<Guide.GuideView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    // Order matters here: the model comes before the view, as the constructor expects, and the
    // three setters run afterwards. Anything read inside the constructor therefore cannot include
    // those three fields as set here.
    FriendHelpSucceedPresenter instance = new FriendHelpSucceedPresenter(modelProvider.get(), viewProvider.get());
    FriendHelpSucceedPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    FriendHelpSucceedPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    FriendHelpSucceedPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructor only; the three injected fields stay unassigned by this method.
   */
  public static FriendHelpSucceedPresenter newFriendHelpSucceedPresenter(
      Guide.GuideModel model, Guide.GuideView view) {
    return new FriendHelpSucceedPresenter(model, view);
  }
}
