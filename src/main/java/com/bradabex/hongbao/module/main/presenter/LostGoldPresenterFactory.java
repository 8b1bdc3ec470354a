/*
 * Supplies LostGoldPresenter objects for Dagger. The presenter is constructed from a
 * StealMoneyContract model and View2 view. provideInstance then fills the error handler,
 * Application and AppManager through LostGoldPresenterMembersInjector's static setters, calling
 * each provider once per presenter. get() forwards the stored providers to provideInstance, create
 * wraps them in a new factory, and newInstance performs only the construction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LostGoldPresenterFactory implements Factory<LostGoldPresenter> {
  private final Provider<StealMoneyContract.Model> modelProvider;

  private final Provider<StealMoneyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LostGoldPresenterFactory(
      Provider<StealMoneyContract.Model> modelProvider,
      Provider<StealMoneyContract.View2> viewProvider,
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
  public LostGoldPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Stores the five providers without calling them; nothing is fetched until get() runs.
   */
  public static LostGoldPresenterFactory create(
      Provider<StealMoneyContract.Model> modelProvider,
      Provider<StealMoneyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LostGoldPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LostGoldPresenter provideInstance(
      Provider<StealMoneyContract.Model> modelProvider,
      Provider<StealMoneyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The order is fixed by need. Construction with model and view comes first, and the three
    // setters then write the m-prefixed fields of the new instance before it is returned.
    LostGoldPresenter instance = new LostGoldPresenter(modelProvider.get(), viewProvider.get());
    LostGoldPresenterMembersInjector.setErrorHandler(
        instance, errorHandlerProvider.get());
    LostGoldPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    LostGoldPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager unwritten, since none of the setters is
   * called.
   */
  public static LostGoldPresenter newInstance(
      StealMoneyContract.Model model, StealMoneyContract.View2 view) {
    return new LostGoldPresenter(model, view);
  }
}
