/*
 * Creates a CommentMsgPresenter on every get. The MessageContract model and View2 view are passed
 * to the constructor, and the remaining dependencies are then set as fields. The static
 * provideInstance does the work, and get only hands it the five providers stored at construction.
 * The list base class handler is set through BaseListPresenterMembersInjector. The presenter's own
 * handler, application and app manager go through the static setters of
 * CommentMsgPresenterMembersInjector. newInstance offers a constructor-only path for callers that
 * pass finished values.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.MessageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentMsgPresenterFactory implements Factory<CommentMsgPresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentMsgPresenterFactory(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommentMsgPresenter get() {
    // No instance is kept, so two calls return two presenters unless the caller caches one.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CommentMsgPresenterFactory create(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommentMsgPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CommentMsgPresenter provideInstance(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model provider is called before the view provider, so any side effects of creating them
    // happen in that order.
    CommentMsgPresenter instance = new CommentMsgPresenter(modelProvider.get(), rootViewProvider.get());
    // The base class field is filled before the subclass fields. A separate get here and on the
    // next line means both handler fields share one object only when the provider returns the same
    // one each time.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CommentMsgPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CommentMsgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommentMsgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * None of the four field setters run here. A presenter made this way has null handler,
   * application and app manager fields until something injects them.
   */
  public static CommentMsgPresenter newInstance(MessageContract.Model model,
      MessageContract.View2 rootView) {
    return new CommentMsgPresenter(model, rootView);
  }
}
