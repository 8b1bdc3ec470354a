/*
 * Builds FollowListPresenter instances, wiring the constructor arguments and then the field
 * members in one step. get() delegates to provideInstance, which asks the model and view providers
 * for the two constructor arguments and then sets the error handler, application and app manager
 * on the new object. newInstance skips field injection and returns a bare presenter, so its
 * injected fields stay null until something injects them. create is a static equivalent of the
 * constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.UserTypeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowListPresenterFactory implements Factory<FollowListPresenter> {
  private final Provider<UserTypeContract.Model> modelProvider;

  private final Provider<UserTypeContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowListPresenterFactory(Provider<UserTypeContract.Model> modelProvider,
      Provider<UserTypeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FollowListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FollowListPresenter provideInstance(Provider<UserTypeContract.Model> modelProvider,
      Provider<UserTypeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and root view are fetched first because they are constructor arguments, and every
    // field write below needs the finished instance.
    FollowListPresenter instance = new FollowListPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler provider is read twice: once through BaseListPresenterMembersInjector and
    // once through FollowListPresenterMembersInjector, whose method sets the rxErrorHandler field.
    // Each call is a separate get(), so an unscoped provider would hand out two distinct handlers.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FollowListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FollowListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowListPresenterFactory create(Provider<UserTypeContract.Model> modelProvider,
      Provider<UserTypeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowListPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static FollowListPresenter newInstance(UserTypeContract.Model model,
      UserTypeContract.View2 rootView) {
    return new FollowListPresenter(model, rootView);
  }
}
