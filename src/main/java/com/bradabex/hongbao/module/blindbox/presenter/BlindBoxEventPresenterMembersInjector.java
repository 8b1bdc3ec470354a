/*
 * Completes an existing BlindBoxEventPresenter by setting its error handler, application and
 * appManager fields. injectMembers first calls
 * BaseListPresenterMembersInjector.injectErrorHandler, then runs its own three static setters with
 * values pulled from the stored providers. BlindBoxEventPresenterFactory.provideInstance repeats
 * the same sequence after constructing a presenter. Both injection paths therefore end in the same
 * field state.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlindBoxEventPresenterMembersInjector implements MembersInjector<BlindBoxEventPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlindBoxEventPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(BlindBoxEventPresenter instance) {
    // The base-list injection comes first so that the own setters run afterwards; each takes its
    // own get() from the same error handler provider.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // A second get() call: with an unscoped provider, this field and the base-list one could
    // receive different handler objects.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static MembersInjector<BlindBoxEventPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; injectMembers queries them later, once per call.
    return new BlindBoxEventPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static void injectRxErrorHandler(BlindBoxEventPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment with no null check; repeated calls overwrite.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BlindBoxEventPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BlindBoxEventPresenter instance, AppManager appManager) {
    // Stores the AppManager in the field named appManager.
    instance.appManager = appManager;
  }
}
