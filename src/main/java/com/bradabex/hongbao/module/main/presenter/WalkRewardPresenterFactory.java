/*
 * Builds WalkRewardPresenter objects from a model and view of UnionAdCloseContract. get() hands
 * six stored providers to newPresenter, which builds the presenter. It then sets the error
 * handler, application, app manager and CodeModel through WalkRewardPresenterMembersInjector's
 * static setters. No presenter is kept, so each get() returns a new one, and no base-layer
 * injector is used.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.UnionAdCloseContract.Model;
import com.bradabex.hongbao.contract2.UnionAdCloseContract.View2;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkRewardPresenterFactory implements Factory<WalkRewardPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The sixth provider; its CodeModel is injected after construction rather than passed to the
   * constructor.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WalkRewardPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public WalkRewardPresenter get() {
    // Delegates so that instance creation and static creation share one path.
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static WalkRewardPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WalkRewardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static WalkRewardPresenter newPresenter(Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // Only the model and view reach the constructor; the other four values are assigned
    // afterwards, so the constructor cannot use them.
    WalkRewardPresenter result = new WalkRewardPresenter(modelProvider.get(), viewProvider.get());
    WalkRewardPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    WalkRewardPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    WalkRewardPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    // The CodeModel is set last; if an earlier provider throws, it stays unassigned.
    WalkRewardPresenterMembersInjector.injectCodeModel(result, codeModelProvider.get());
    return result;
  }

  /**
   * No field injection happens here, so the error handler, application, app manager and CodeModel
   * are not set by this method.
   */
  public static WalkRewardPresenter newInstance(Model model, View2 view) {
    return new WalkRewardPresenter(model, view);
  }
}
