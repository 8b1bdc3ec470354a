/*
 * Sets the error handler, application and app manager on an existing BlindBoxWishSelectPresenter.
 * injectMembers first calls BaseListPresenterMembersInjector.injectErrorHandler, then its own
 * static setters for mErrorHandler, mApplication and mAppManager. Each value comes from a separate
 * get() on the stored providers. BlindBoxWishSelectPresenterFactory.provideInstance performs the
 * same sequence right after construction.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxWishSelectPresenterMembersInjector implements MembersInjector<BlindBoxWishSelectPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxWishSelectPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(BlindBoxWishSelectPresenter instance) {
    // The base-list field is filled before the presenter's own fields, matching the order used in
    // the factory.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // A separate get() from the same provider; with an unscoped binding, this handler may be a
    // different object from the one passed just above.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<BlindBoxWishSelectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers only; nothing is read until injectMembers is called.
    return new BlindBoxWishSelectPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectRxErrorHandler(BlindBoxWishSelectPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Assignment only, with no null check; a later call overwrites the value.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxWishSelectPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(BlindBoxWishSelectPresenter instance,
      AppManager appManager) {
    // The AppManager is kept in mAppManager, the m-prefixed field of this presenter.
    instance.mAppManager = appManager;
  }
}
