/*
 * Supplies BlindBoxBeanRecordPresenter objects to Dagger. provideInstance constructs the presenter
 * from the BlindBoxBeanRecordContract model and ListView. It then sets four fields in a fixed
 * order: the error handler first through BaseListPresenterMembersInjector, then the error handler,
 * application and app manager through BlindBoxBeanRecordPresenterMembersInjector. get() runs that
 * whole path on every call, so each call yields a new presenter with all four setters applied.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class BlindBoxBeanRecordPresenterFactory implements Factory<BlindBoxBeanRecordPresenter> {
  private final Provider<BlindBoxBeanRecordContract.Model> model;

  private final Provider<BlindBoxBeanRecordContract.ListView> view;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the five providers without resolving any of them. Resolution is deferred to get().
   */
  public BlindBoxBeanRecordPresenterFactory(
      Provider<BlindBoxBeanRecordContract.Model> model,
      Provider<BlindBoxBeanRecordContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxBeanRecordPresenterFactory create(
      Provider<BlindBoxBeanRecordContract.Model> model,
      Provider<BlindBoxBeanRecordContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxBeanRecordPresenterFactory(
      model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxBeanRecordPresenter provideInstance(
      Provider<BlindBoxBeanRecordContract.Model> model,
      Provider<BlindBoxBeanRecordContract.ListView> view,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved here, model before view, since the presenter cannot
    // be created without them.
    BlindBoxBeanRecordPresenter instance =
        new BlindBoxBeanRecordPresenter(model.get(), view.get());
    // The base-list setter runs before this presenter's own setter. errorHandlerProvider.get() is
    // called once for each, so the two fields hold the same handler only if that provider returns
    // the same object on repeated calls.
    BaseListPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxBeanRecordPresenterMembersInjector.injectErrorHandler(
      instance, errorHandlerProvider.get());
    BlindBoxBeanRecordPresenterMembersInjector.injectApplication(
      instance, applicationProvider.get());
    BlindBoxBeanRecordPresenterMembersInjector.injectAppManager(
      instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructs without any field injection. Of the four setters in provideInstance, none is
   * applied unless the caller runs BlindBoxBeanRecordPresenterMembersInjector afterwards.
   */
  public static BlindBoxBeanRecordPresenter newInstance(
      BlindBoxBeanRecordContract.Model model, BlindBoxBeanRecordContract.ListView view) {
    return new BlindBoxBeanRecordPresenter(model, view);
  }

  /**
   * Returns a new presenter on every call. Sharing one instance is not done here.
   */
  @Override
  public BlindBoxBeanRecordPresenter get() {
    return provideInstance(model, view, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
