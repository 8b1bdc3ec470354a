/*
 * Creates FriendHelpPresenter objects for Dagger from an EventDetail model and view plus three
 * helpers. get() delegates to provideInstance with the stored providers. That method constructs
 * the presenter, then writes the error handler, Application and AppManager using the static
 * setters of FriendHelpPresenterMembersInjector. Every get() produces a fresh presenter and calls
 * each provider once; newInstance covers the constructor step alone.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.EventDetail;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendHelpPresenterFactory implements Factory<FriendHelpPresenter> {
  private final Provider<EventDetail.EventDetailModel> modelProvider;

  private final Provider<EventDetail.EventDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FriendHelpPresenterFactory(
      Provider<EventDetail.EventDetailModel> modelProvider,
      Provider<EventDetail.EventDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Reads no cached state: each call builds and fills a new presenter.
   */
  @Override
  public FriendHelpPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FriendHelpPresenterFactory create(
      Provider<EventDetail.EventDetailModel> modelProvider,
      Provider<EventDetail.EventDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FriendHelpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FriendHelpPresenter provideInstance(
      Provider<EventDetail.EventDetailModel> modelProvider,
      Provider<EventDetail.EventDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are the only values the constructor receives. The other three are
    // assigned after it returns, so code in FriendHelpPresenter's constructor would still see
    // those fields unset.
    FriendHelpPresenter instance = new FriendHelpPresenter(modelProvider.get(), viewProvider.get());
    FriendHelpPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FriendHelpPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    FriendHelpPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips the three setter calls made by provideInstance, so the error handler, Application and
   * AppManager fields are not written here.
   */
  public static FriendHelpPresenter newInstance(
      EventDetail.EventDetailModel model, EventDetail.EventDetailView view) {
    return new FriendHelpPresenter(model, view);
  }
}
