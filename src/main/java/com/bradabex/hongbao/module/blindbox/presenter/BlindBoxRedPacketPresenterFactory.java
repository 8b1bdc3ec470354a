/*
 * Builds BlindBoxRedPacketPresenter, a list-style presenter constructed from
 * BlindBoxPayCouponContract's Model and ListView. get() relays the five providers to
 * provideInstance. After constructing the presenter, that method runs the base list error-handler
 * setter and then the three setters of BlindBoxRedPacketPresenterMembersInjector. Because
 * provideInstance is static, it can be called without a factory instance, and newInstance offers
 * construction without any field setting.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxRedPacketPresenterFactory implements Factory<BlindBoxRedPacketPresenter> {
  /**
   * Typed by BlindBoxPayCouponContract, whose ListView (not a View2) the presenter's constructor
   * takes.
   */
  private final Provider<BlindBoxPayCouponContract.Model> modelProvider;

  private final Provider<BlindBoxPayCouponContract.ListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxRedPacketPresenterFactory(
      Provider<BlindBoxPayCouponContract.Model> modelProvider,
      Provider<BlindBoxPayCouponContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxRedPacketPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRedPacketPresenterFactory create(
      Provider<BlindBoxPayCouponContract.Model> modelProvider,
      Provider<BlindBoxPayCouponContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRedPacketPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRedPacketPresenter provideInstance(
      Provider<BlindBoxPayCouponContract.Model> modelProvider,
      Provider<BlindBoxPayCouponContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Resolves the model, then the view; if either provider throws, no field setter runs and no
    // presenter is returned.
    BlindBoxRedPacketPresenter instance = new BlindBoxRedPacketPresenter(modelProvider.get(), viewProvider.get());
    // The base list error handler is set first, then mErrorHandler through this class's own
    // injector. Two separate get() calls mean an unscoped provider gives the two fields different
    // instances.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxRedPacketPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxRedPacketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Once this returns, all four setter calls have completed, so the returned presenter carries
    // every injected value.
    BlindBoxRedPacketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only constructs: the base error handler, mErrorHandler, mApplication and mAppManager stay
   * unset until BlindBoxRedPacketPresenterMembersInjector.injectMembers runs.
   */
  public static BlindBoxRedPacketPresenter newInstance(
      BlindBoxPayCouponContract.Model model, BlindBoxPayCouponContract.ListView rootView) {
    return new BlindBoxRedPacketPresenter(model, rootView);
  }
}
