/*
 * Creates BlindBoxRulePresenter instances from BlindBoxCouponDetailContract's Model and View2,
 * then sets the error handler, Application and AppManager via
 * BlindBoxRulePresenterMembersInjector's static setters. get() simply forwards the five stored
 * providers to the static provideInstance, so the factory holds no state beyond them and each call
 * yields a new presenter. newInstance covers construction alone and leaves the three fields for a
 * later injector pass.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponDetailContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxRulePresenterFactory implements Factory<BlindBoxRulePresenter> {
  /**
   * Tied to BlindBoxCouponDetailContract, so this factory and the presenter's constructor have to
   * agree on that contract's Model and View2.
   */
  private final Provider<BlindBoxCouponDetailContract.Model> modelProvider;

  private final Provider<BlindBoxCouponDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxRulePresenterFactory(Provider<BlindBoxCouponDetailContract.Model> modelProvider,
      Provider<BlindBoxCouponDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxRulePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRulePresenterFactory create(
      Provider<BlindBoxCouponDetailContract.Model> modelProvider,
      Provider<BlindBoxCouponDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRulePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRulePresenter provideInstance(
      Provider<BlindBoxCouponDetailContract.Model> modelProvider,
      Provider<BlindBoxCouponDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes before the setters, so the constructor cannot rely on the injected
    // fields; they stay null until the next three lines run.
    BlindBoxRulePresenter instance = new BlindBoxRulePresenter(modelProvider.get(), viewProvider.get());
    BlindBoxRulePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxRulePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxRulePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns an instance without the three injected fields, for callers that inject them
   * separately.
   */
  public static BlindBoxRulePresenter newInstance(BlindBoxCouponDetailContract.Model model,
      BlindBoxCouponDetailContract.View2 rootView) {
    return new BlindBoxRulePresenter(model, rootView);
  }
}
