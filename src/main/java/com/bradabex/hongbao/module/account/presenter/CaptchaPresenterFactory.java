/*
 * Creates CaptchaPresenter instances for Dagger. The factory keeps five providers, and get()
 * passes them to provideInstance. provideInstance constructs the presenter with the model and
 * view, then injects the error handler, application and app manager through
 * CaptchaPresenterMembersInjector's static setters. newInstance does only the construction step,
 * leaving those three fields empty.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CaptchaPresenterFactory implements Factory<CaptchaPresenter> {
  private final Provider<CaptchaContract.Model> modelProvider;

  private final Provider<CaptchaContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. No provider is invoked until get() is called.
   */
  public CaptchaPresenterFactory(Provider<CaptchaContract.Model> modelProvider,
      Provider<CaptchaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CaptchaPresenterFactory create(
      Provider<CaptchaContract.Model> modelProvider,
      Provider<CaptchaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CaptchaPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Each provider's get() runs once per call, and the constructor runs before any field is set. A
   * failing provider therefore aborts the call before the presenter is returned.
   */
  public static CaptchaPresenter provideInstance(
      Provider<CaptchaContract.Model> modelProvider,
      Provider<CaptchaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    CaptchaPresenter instance = new CaptchaPresenter(modelProvider.get(), viewProvider.get());
    CaptchaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CaptchaPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CaptchaPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The returned presenter has no error handler, application or app manager until injected
   * separately, for example by CaptchaPresenterMembersInjector.injectMembers.
   */
  public static CaptchaPresenter newInstance(CaptchaContract.Model model,
      CaptchaContract.View2 rootView) {
    return new CaptchaPresenter(model, rootView);
  }

  @Override
  public CaptchaPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
