/*
 * Injects the field dependencies of a RankingLikePresenter that has already been constructed.
 * injectMembers reads each value from its provider and writes it into the presenter. The static
 * setters let the factory write values it has resolved itself. The base class's error handler goes
 * through BaseListPresenterMembersInjector before the presenter's own three fields.
 */
package com.bradabex.hongbao.module.home.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingLikePresenterMembersInjector
    implements MembersInjector<RankingLikePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingLikePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RankingLikePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingLikePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RankingLikePresenter instance) {
    // The base-class field is filled first, which keeps the same supertype-then-subtype order that
    // the factory's provideInstance uses.
    BaseListPresenterMembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      RankingLikePresenter instance, RxErrorHandler rxErrorHandler) {
    // These setters assign the fields directly. That needs the injector to sit in the presenter's
    // package, because the fields are package-visible rather than private.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(RankingLikePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(RankingLikePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
