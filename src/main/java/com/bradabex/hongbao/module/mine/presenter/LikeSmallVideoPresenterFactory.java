/*
 * Builds LikeSmallVideoPresenter objects for Dagger in two stages. The model and view go through
 * the constructor. The error handler, Application and AppManager are then written into fields
 * through the static setters of BaseListPresenterMembersInjector and
 * LikeSmallVideoPresenterMembersInjector. The five providers are stored once, and every get()
 * reads them again, so this class never caches a presenter. newInstance runs only the constructor
 * stage.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LikeSmallVideoPresenterFactory implements Factory<LikeSmallVideoPresenter> {
  private final Provider<SmallVideoContract.Model> modelProvider;

  private final Provider<SmallVideoContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LikeSmallVideoPresenterFactory(Provider<SmallVideoContract.Model> modelProvider,
      Provider<SmallVideoContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LikeSmallVideoPresenterFactory create(
      Provider<SmallVideoContract.Model> modelProvider,
      Provider<SmallVideoContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new LikeSmallVideoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static LikeSmallVideoPresenter newInjectedPresenter(
      Provider<SmallVideoContract.Model> modelProvider,
      Provider<SmallVideoContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // The constructor must run first because the field writes below need an existing object. The
    // model and view providers are each read once per presenter.
    LikeSmallVideoPresenter presenter = new LikeSmallVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler provider is read twice: once here for the inherited field and once on the
    // next line for the presenter's own rxErrorHandler. Each get() is a separate call, so the two
    // fields hold one object only when the provider returns the same instance each time.
    BaseListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    LikeSmallVideoPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    LikeSmallVideoPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    LikeSmallVideoPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Only runs the constructor, so the error handler, Application and AppManager fields are not set
   * here; LikeSmallVideoPresenterMembersInjector.injectMembers has to be run on the result to fill
   * them.
   */
  public static LikeSmallVideoPresenter newInstance(SmallVideoContract.Model model,
      SmallVideoContract.View2 rootView) {
    return new LikeSmallVideoPresenter(model, rootView);
  }

  /**
   * Returns a new presenter on each call. Any sharing of instances comes from a scoping wrapper
   * around this factory, not from the factory.
   */
  @Override
  public LikeSmallVideoPresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
