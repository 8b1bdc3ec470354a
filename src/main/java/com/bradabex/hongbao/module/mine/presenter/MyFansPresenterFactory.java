/*
 * Builds a MyFansPresenter on every get. The FollowerContract model and View2 view go into the
 * constructor, and field injection follows. get delegates to the static provideInstance, which
 * first sets the list base class handler through BaseListPresenterMembersInjector. It then calls
 * the MyFansPresenterMembersInjector setters for the error handler, application and app manager.
 * newInstance returns a presenter built from supplied values with none of those fields set.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.FollowerContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFansPresenterFactory implements Factory<MyFansPresenter> {
  private final Provider<FollowerContract.Model> modelProvider;

  private final Provider<FollowerContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyFansPresenterFactory(Provider<FollowerContract.Model> modelProvider,
      Provider<FollowerContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyFansPresenter get() {
    // Nothing is memoised. With unscoped providers, every call yields a new presenter with its own
    // dependencies.
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyFansPresenterFactory create(Provider<FollowerContract.Model> modelProvider,
      Provider<FollowerContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyFansPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyFansPresenter provideInstance(Provider<FollowerContract.Model> modelProvider,
      Provider<FollowerContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes before any field write, because the setters take the finished instance as
    // their target.
    MyFansPresenter instance = new MyFansPresenter(modelProvider.get(), rootViewProvider.get());
    // The list base field is set before the subclass ones. The provider is asked for a handler
    // here and again on the next line, so the two fields hold one object only when the provider
    // returns the same one.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyFansPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyFansPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyFansPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This path skips all four field setters. Callers must inject the handlers, application and app
   * manager themselves before the presenter uses them.
   */
  public static MyFansPresenter newInstance(FollowerContract.Model model,
      FollowerContract.View2 rootView) {
    return new MyFansPresenter(model, rootView);
  }
}
