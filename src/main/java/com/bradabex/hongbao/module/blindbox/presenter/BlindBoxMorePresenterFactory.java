/*
 * Builds BlindBoxMorePresenter objects for Dagger's Factory interface. The model and ListView are
 * passed to the constructor. The error handler, application and app manager are then set as fields
 * through BaseListPresenterMembersInjector and BlindBoxMorePresenterMembersInjector. get()
 * delegates to createInjected, so each call builds a new presenter and reads all five providers
 * again; newInstance runs only the constructor and leaves the injected fields unset.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 盲盒发现更多
 */
public final class BlindBoxMorePresenterFactory implements Factory<BlindBoxMorePresenter> {
  private final Provider<BlindBoxMoreContract.Model> model;
  /**
   * Supplies the ListView that becomes the presenter constructor's second argument.
   */
  private final Provider<BlindBoxMoreContract.ListView> dataSourceProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public BlindBoxMorePresenterFactory(Provider<BlindBoxMoreContract.Model> model,
      Provider<BlindBoxMoreContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.dataSourceProvider = dataSourceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlindBoxMorePresenterFactory create(Provider<BlindBoxMoreContract.Model> model,
      Provider<BlindBoxMoreContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlindBoxMorePresenterFactory(
        model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The constructor must run first because the field setters need an instance. The handler is then
   * set twice, on the base list field and on the presenter's own field, before application and
   * appManager.
   */
  public static BlindBoxMorePresenter createInjected(Provider<BlindBoxMoreContract.Model> model,
      Provider<BlindBoxMoreContract.ListView> dataSourceProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    BlindBoxMorePresenter instance = new BlindBoxMorePresenter(model.get(), dataSourceProvider.get());
    // Same steps in the same order as BlindBoxMorePresenterMembersInjector.injectMembers, so a
    // presenter from this factory ends with the same fields set as one injected later.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxMorePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BlindBoxMorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxMorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a presenter holding only the model and view; a caller using this must fill
   * errorHandler, application and appManager itself, for example through
   * BlindBoxMorePresenterMembersInjector.
   */
  public static BlindBoxMorePresenter newInstance(BlindBoxMoreContract.Model model,
      BlindBoxMoreContract.ListView dataSource) {
    return new BlindBoxMorePresenter(model, dataSource);
  }

  /**
   * No presenter is cached between calls; every get() goes through createInjected with the stored
   * providers.
   */
  @Override
  public BlindBoxMorePresenter get() {
    return createInjected(model, dataSourceProvider, rxErrorHandlerProvider, applicationProvider,
        appManagerProvider);
  }
}
