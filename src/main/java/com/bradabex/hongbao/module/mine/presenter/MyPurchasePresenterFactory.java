/*
 * Supplies MyPurchasePresenter objects to Dagger. The PurchaseRecordContract model and View2 are
 * passed to the constructor. The inherited error handler is then set through
 * BaseListPresenterMembersInjector, and the presenter's own errorHandler, Application and
 * AppManager through MyPurchasePresenterMembersInjector. get() reads all five stored providers on
 * each call, so presenters are never reused here. newInstance covers only the constructor.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPurchasePresenterFactory implements Factory<MyPurchasePresenter> {
  private final Provider<PurchaseRecordContract.Model> modelProvider;

  private final Provider<PurchaseRecordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPurchasePresenterFactory(Provider<PurchaseRecordContract.Model> modelProvider,
      Provider<PurchaseRecordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MyPurchasePresenterFactory create(Provider<PurchaseRecordContract.Model> modelProvider,
      Provider<PurchaseRecordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new MyPurchasePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MyPurchasePresenter newInjectedPresenter(Provider<PurchaseRecordContract.Model> modelProvider,
      Provider<PurchaseRecordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // The constructor runs before any setter because the setters write into this instance.
    MyPurchasePresenter presenter = new MyPurchasePresenter(modelProvider.get(), rootViewProvider.get());
    // Two separate reads of the error handler provider: this one for the base class field, the
    // next for MyPurchasePresenter.errorHandler. An unscoped provider may return different objects
    // for the two fields.
    BaseListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyPurchasePresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MyPurchasePresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    MyPurchasePresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Builds without the injected fields; run MyPurchasePresenterMembersInjector.injectMembers on
   * the result to set them.
   */
  public static MyPurchasePresenter newInstance(PurchaseRecordContract.Model model,
      PurchaseRecordContract.View2 rootView) {
    return new MyPurchasePresenter(model, rootView);
  }

  /**
   * Each call delegates to newInjectedPresenter and so returns a fresh presenter.
   */
  @Override
  public MyPurchasePresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
