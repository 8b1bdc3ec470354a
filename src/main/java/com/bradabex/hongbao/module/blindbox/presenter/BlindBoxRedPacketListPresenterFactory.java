/*
 * Supplies BlindBoxRedPacketListPresenter instances wired to BlindBoxCouponListContract's Model
 * and View2. get() passes its five stored providers to provideInstance. That method resolves the
 * model and view for the constructor, then the error handler, Application and AppManager for the
 * three static setters in BlindBoxRedPacketListPresenterMembersInjector. Each call constructs a
 * new presenter and resolves every provider again, so whether presenters share a model or view
 * depends only on how those providers are scoped.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxRedPacketListPresenterFactory implements Factory<BlindBoxRedPacketListPresenter> {
  /**
   * Declared against BlindBoxCouponListContract, so the presenter's constructor has to accept that
   * contract's Model and View2.
   */
  private final Provider<BlindBoxCouponListContract.Model> modelProvider;

  private final Provider<BlindBoxCouponListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxRedPacketListPresenterFactory(
      Provider<BlindBoxCouponListContract.Model> modelProvider,
      Provider<BlindBoxCouponListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxRedPacketListPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRedPacketListPresenterFactory create(
      Provider<BlindBoxCouponListContract.Model> modelProvider,
      Provider<BlindBoxCouponListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxRedPacketListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxRedPacketListPresenter provideInstance(
      Provider<BlindBoxCouponListContract.Model> modelProvider,
      Provider<BlindBoxCouponListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The three setters run after construction, so the presenter's constructor runs with
    // mErrorHandler, mApplication and mAppManager still null.
    BlindBoxRedPacketListPresenter instance = new BlindBoxRedPacketListPresenter(modelProvider.get(), viewProvider.get());
    BlindBoxRedPacketListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxRedPacketListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxRedPacketListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * For callers that set fields themselves: the result lacks the three injected values until the
   * injector's setters are applied.
   */
  public static BlindBoxRedPacketListPresenter newInstance(
      BlindBoxCouponListContract.Model model, BlindBoxCouponListContract.View2 rootView) {
    return new BlindBoxRedPacketListPresenter(model, rootView);
  }
}
