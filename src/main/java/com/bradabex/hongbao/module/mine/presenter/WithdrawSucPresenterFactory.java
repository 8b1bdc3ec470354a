/*
 * Builds WithdrawSucPresenter objects for Dagger. The PermissionContract model and View2 are
 * passed to the constructor. The error handler, Application, AppManager and a CodeModel are then
 * set through WithdrawSucPresenterMembersInjector. No BaseListPresenterMembersInjector step runs,
 * so the error handler provider is read once per presenter. All six providers are read on each
 * get(), giving a new presenter every time. newInstance applies only the constructor arguments.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawSucPresenterFactory implements Factory<WithdrawSucPresenter> {
  private final Provider<PermissionContract.Model> modelProvider;

  private final Provider<PermissionContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * CodeModel only feeds the codeModel field; the constructor takes just the model and view.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WithdrawSucPresenterFactory(Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static WithdrawSucPresenterFactory create(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new WithdrawSucPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static WithdrawSucPresenter newInjectedPresenter(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    // Field writes follow the constructor because they need this instance.
    WithdrawSucPresenter presenter = new WithdrawSucPresenter(modelProvider.get(), rootViewProvider.get());
    // Four setters, each reading its provider once. If a later provider throws, the presenter
    // already has the earlier fields but is never returned.
    WithdrawSucPresenterMembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    WithdrawSucPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
    WithdrawSucPresenterMembersInjector.setAppManager(presenter, appManagerProvider.get());
    WithdrawSucPresenterMembersInjector.setCodeModel(presenter, codeModelProvider.get());
    return presenter;
  }

  /**
   * Returns a presenter without errorHandler, application, appManager or codeModel set;
   * WithdrawSucPresenterMembersInjector.injectMembers fills them.
   */
  public static WithdrawSucPresenter newInstance(PermissionContract.Model model,
      PermissionContract.View2 rootView) {
    return new WithdrawSucPresenter(model, rootView);
  }

  /**
   * Returns a new presenter on every call; sharing depends on a scope around this factory.
   */
  @Override
  public WithdrawSucPresenter get() {
    return newInjectedPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }
}
