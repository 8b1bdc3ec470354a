/*
 * Creates FeedRenewPresenter objects for Dagger from a RedPacketContract model, a
 * RedPacketContract.Presenter value and three field dependencies. The constructor runs first;
 * provideInstance then sets the fields through FeedRenewPresenter_MembersInjector's static
 * setters. get and create share that path, and newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract.RedPacketContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedRenewPresenterFactory implements Factory<FeedRenewPresenter> {
  private final Provider<RedPacketContract.Model> modelProvider;

  /**
   * Its value becomes the constructor's second argument, which newInstance names rootView.
   */
  private final Provider<RedPacketContract.Presenter> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedRenewPresenterFactory(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.Presenter> viewProvider,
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
  public FeedRenewPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FeedRenewPresenterFactory create(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.Presenter> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedRenewPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each call builds a new presenter and reads each of the five providers once.
   */
  public static FeedRenewPresenter provideInstance(
      Provider<RedPacketContract.Model> modelProvider,
      Provider<RedPacketContract.Presenter> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    FeedRenewPresenter instance = new FeedRenewPresenter(modelProvider.get(), viewProvider.get());
    // The setters come from FeedRenewPresenter_MembersInjector, not a class named like the other
    // injectors in this package, so a rename must keep this reference in step.
    FeedRenewPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedRenewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The AppManager value is written through injectArmsHelper; which field it lands in is decided
    // by that setter.
    FeedRenewPresenter_MembersInjector.injectArmsHelper(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * No setters run, so the three injected fields stay null unless set elsewhere.
   */
  public static FeedRenewPresenter newInstance(RedPacketContract.Model model,
      RedPacketContract.Presenter rootView) {
    return new FeedRenewPresenter(model, rootView);
  }
}
