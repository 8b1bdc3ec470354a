/*
 * Creates list presenters for the blind-box address screen on demand. get() forwards the five held
 * providers to provideInstance, which resolves the model and view for the constructor and then the
 * three injectables for fields. create() and the public constructor are two equivalent ways to
 * obtain the factory, and newInstance() skips field setting entirely. The field setters live in
 * the two MembersInjector classes, so renaming or removing a setter there breaks this class.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BlindBoxAddressPresenter from the list model and list view. It then sets four fields, one
 * of them through BaseListPresenterMembersInjector. Each get() makes a new presenter.
 */
public final class BlindBoxAddressPresenterFactory implements Factory<BlindBoxAddressPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed fields after the
   * constructor returns.
   */
  private final Provider<BlindBoxAddressListContract.Model> modelProvider;

  private final Provider<BlindBoxAddressListContract.ListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxAddressPresenterFactory(
      Provider<BlindBoxAddressListContract.Model> modelProvider,
      Provider<BlindBoxAddressListContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BlindBoxAddressPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxAddressPresenterFactory create(
      Provider<BlindBoxAddressListContract.Model> modelProvider,
      Provider<BlindBoxAddressListContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxAddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BlindBoxAddressPresenter provideInstance(
      Provider<BlindBoxAddressListContract.Model> modelProvider,
      Provider<BlindBoxAddressListContract.ListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields are written only after the constructor returns, so code inside the constructor sees
    // every injected field still unset (null).
    BlindBoxAddressPresenter instance = new BlindBoxAddressPresenter(modelProvider.get(), viewProvider.get());
    // errorHandlerProvider.get() is called twice, once for the base list setter and once for this
    // class's own setter on the next line; the own setter runs second and so writes last.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxAddressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlindBoxAddressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxAddressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose injected fields are still null; to reach the state provideInstance
   * gives, a caller has to run BlindBoxAddressPresenterMembersInjector on it afterwards.
   */
  public static BlindBoxAddressPresenter newInstance(
      BlindBoxAddressListContract.Model model, BlindBoxAddressListContract.ListView rootView) {
    return new BlindBoxAddressPresenter(model, rootView);
  }
}
