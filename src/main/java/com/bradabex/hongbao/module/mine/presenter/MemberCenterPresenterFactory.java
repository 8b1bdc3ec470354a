/*
 * Builds MemberCenterPresenter objects for the VIP contract. get() forwards the five providers to
 * provideInstance. That method passes the resolved model and view to the constructor, then sets
 * the error handler, application and app manager through MemberCenterPresenterMembersInjector's
 * static setters. create() produces the factory a component retains, and newInstance() stops after
 * the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.VipContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberCenterPresenterFactory implements Factory<MemberCenterPresenter> {
  private final Provider<VipContract.Model> modelProvider;

  private final Provider<VipContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberCenterPresenterFactory(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View2> viewProvider,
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
  public MemberCenterPresenter get() {
    // Every call builds a new presenter; no instance is cached in this factory.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static MemberCenterPresenterFactory create(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberCenterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  public static MemberCenterPresenter provideInstance(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The three injected fields are assigned after this line, so the constructor cannot rely on
    // them.
    MemberCenterPresenter instance =
        new MemberCenterPresenter(modelProvider.get(), viewProvider.get());
    MemberCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MemberCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemberCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Suited to cases where model and view are already in hand; the error handler, application and
   * app manager stay unset.
   */
  public static MemberCenterPresenter newInstance(VipContract.Model model,
      VipContract.View2 view) {
    return new MemberCenterPresenter(model, view);
  }
}
