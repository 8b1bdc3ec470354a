/*
 * Builds MsgListPresenter objects from a message-list model and view and wires their remaining
 * dependencies. provideInstance constructs the presenter and sets the base-list error handler
 * through BaseListPresenterMembersInjector. It then sets the presenter's own error handler,
 * application and app manager through MsgListPresenterMembersInjector's static setters. get() runs
 * that sequence with the stored providers and returns a fresh object each time.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgListPresenterFactory implements Factory<MsgListPresenter> {
  private final Provider<MsgListContract.Model> modelProvider;

  private final Provider<MsgListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgListPresenterFactory(Provider<MsgListContract.Model> modelProvider,
      Provider<MsgListContract.View2> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MsgListPresenterFactory create(Provider<MsgListContract.Model> modelProvider,
      Provider<MsgListContract.View2> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new MsgListPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MsgListPresenter provideInstance(Provider<MsgListContract.Model> modelProvider,
      Provider<MsgListContract.View2> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    MsgListPresenter instance = new MsgListPresenter(modelProvider.get(), rootViewProvider.get());
    // The base-list handler is injected before the presenter-level fields, matching the order used
    // by MsgListPresenterMembersInjector.injectMembers.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // A second get() is made on the same provider, so the two error-handler fields share an object
    // only if the provider returns one instance.
    MsgListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MsgListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MsgListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Constructs without any field injection; the base-list and presenter error handlers,
   * application and app manager all stay unset.
   */
  public static MsgListPresenter newInstance(MsgListContract.Model model, MsgListContract.View2 rootView) {
    return new MsgListPresenter(model, rootView);
  }

  @Override
  public MsgListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
