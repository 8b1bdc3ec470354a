/*
 * Builds AgreementClausePresenter objects for Dagger from five Provider references held in final
 * fields. Each get() resolves the model and view to run the two-argument constructor. It then
 * resolves the RxErrorHandler, Application and AppManager and passes them to
 * AgreementClausePresenterMembersInjector's static setters. The constructor therefore runs before
 * any of those three fields are assigned. newInstance bypasses the providers and the field step
 * altogether.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementClausePresenterFactory implements Factory<AgreementClausePresenter> {
  /**
   * Resolved once per built presenter and passed as the first constructor argument; view below is
   * the second.
   */
  private final Provider<ServerConfigContract.Model> model;

  private final Provider<ServerConfigContract.View2> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementClausePresenterFactory(
      Provider<ServerConfigContract.Model> model,
      Provider<ServerConfigContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored without null checks, so a null one fails only later, with a
    // NullPointerException when get() calls it.
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AgreementClausePresenter get() {
    // Delegates to the static builder on every call, so each get() yields a new presenter, never a
    // cached one.
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static AgreementClausePresenterFactory create(
      Provider<ServerConfigContract.Model> model,
      Provider<ServerConfigContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementClausePresenterFactory(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Static so callers holding providers but no factory object can build a presenter; performs
   * exactly one get() per provider.
   */
  public static AgreementClausePresenter provideInstance(
      Provider<ServerConfigContract.Model> model,
      Provider<ServerConfigContract.View2> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    AgreementClausePresenter instance = new AgreementClausePresenter(model.get(), view.get());
    // Field injection follows construction in the fixed order error handler, Application,
    // AppManager.
    AgreementClausePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementClausePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementClausePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here; errorHandler, application and imageLoader are left unassigned.
   */
  public static AgreementClausePresenter newInstance(ServerConfigContract.Model model,
      ServerConfigContract.View2 view) {
    return new AgreementClausePresenter(model, view);
  }
}
