/*
 * Creates LikeVideoPresenter objects for Dagger. The SmallVideoListContract model and View2 are
 * passed to the constructor. The error handler is then written through
 * BaseListPresenterMembersInjector, and the error handler, Application and AppManager through the
 * static setters of LikeVideoPresenterMembersInjector. Each get() reads all five stored providers
 * again and returns a new object. newInstance stops after the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikeVideoPresenterFactory implements Factory<LikeVideoPresenter> {
  private final Provider<SmallVideoListContract.Model> modelProvider;

  private final Provider<SmallVideoListContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikeVideoPresenterFactory(Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LikeVideoPresenterFactory create(
      Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new LikeVideoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LikeVideoPresenter newInjectedPresenter(
      Provider<SmallVideoListContract.Model> modelProvider,
      Provider<SmallVideoListContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Constructor injection comes before field injection because the setters act on this instance.
    // If the model or view provider fails, no fields are set and nothing is returned.
    LikeVideoPresenter presenter = new LikeVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is fetched here and fetched again on the next line, for the base class
    // field and for rxErrorHandler. Whether both fields hold one object depends on the provider
    // returning the same instance each time.
    BaseListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    LikeVideoPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    LikeVideoPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    LikeVideoPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Takes finished objects and sets no injected fields;
   * LikeVideoPresenterMembersInjector.injectMembers must be called on the result before those
   * fields are used.
   */
  public static LikeVideoPresenter newInstance(SmallVideoListContract.Model model,
      SmallVideoListContract.View2 rootView) {
    return new LikeVideoPresenter(model, rootView);
  }

  /**
   * Delegates to newInjectedPresenter with the stored providers, so repeated calls give distinct
   * presenters unless a scope wraps this factory.
   */
  @Override
  public LikeVideoPresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
