/*
 * Supplies ForceBindPresenter instances to Dagger from five stored providers. get() hands them to
 * provideInstance, which builds the presenter from the model and view. provideInstance then fills
 * the error handler, application and app manager via ForceBindPresenterMembersInjector's static
 * setters. newInstance constructs without that injection, so its result has those fields unset.
 */
package com.bradabex.hongbao.module.account.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForceBindPresenterFactory implements Factory<ForceBindPresenter> {
  private final Provider<ForceBindContract.Model> modelProvider;

  private final Provider<ForceBindContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them. Values are fetched only when get() runs.
   */
  public ForceBindPresenterFactory(Provider<ForceBindContract.Model> modelProvider,
      Provider<ForceBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ForceBindPresenterFactory create(
      Provider<ForceBindContract.Model> modelProvider,
      Provider<ForceBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForceBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Pulls one value from every provider per call. Construction comes first and field injection
   * after, so a provider that throws prevents any presenter from being returned.
   */
  public static ForceBindPresenter provideInstance(
      Provider<ForceBindContract.Model> modelProvider,
      Provider<ForceBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    ForceBindPresenter instance = new ForceBindPresenter(modelProvider.get(), viewProvider.get());
    ForceBindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForceBindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForceBindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application and appManager null unless the caller injects them
   * afterwards, for example with ForceBindPresenterMembersInjector.injectMembers.
   */
  public static ForceBindPresenter newInstance(ForceBindContract.Model model,
      ForceBindContract.View2 rootView) {
    return new ForceBindPresenter(model, rootView);
  }

  @Override
  public ForceBindPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
