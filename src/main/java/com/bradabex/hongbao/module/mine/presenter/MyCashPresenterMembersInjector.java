/*
 * Sets four fields of a MyCashPresenter that already exists: errorHandler, application, appManager
 * and a CodeModel. A handler is also put into the list base class through
 * BaseListPresenterMembersInjector. An injector built by create keeps four providers. Each
 * injectMembers call reads a value from every provider and passes it to the static setters in a
 * fixed order. Those setters can be called on their own by code that builds the presenter itself
 * and already holds the values.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCashPresenterMembersInjector implements MembersInjector<MyCashPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This is the only provider here beyond the handler, application and app manager. It supplies
   * the CodeModel written into the presenter's codeModel field.
   */
  private final Provider<CodeModel> codeModelProvider;

  public MyCashPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<MyCashPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new MyCashPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(MyCashPresenter instance) {
    // The superclass handler is set before any subclass field. rxErrorHandlerProvider.get is
    // called once for it and again on the next line, so the two fields share a value only if the
    // provider returns one shared object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // The CodeModel comes last. If an earlier provider throws, codeModel is never assigned on that
    // presenter.
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectRxErrorHandler(MyCashPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This writes errorHandler directly, so the field must stay non-private and visible from this
    // package. No null check is made.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MyCashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectCodeModel(MyCashPresenter instance, CodeModel codeModel) {
    // Whatever instance the provider produced is stored as is, and a later call simply overwrites
    // it.
    instance.codeModel = codeModel;
  }
}
