/*
 * Builds WalkRewardDoublePresenter objects: get() forwards six stored providers to
 * provideInstance. That method constructs the presenter from a UnionAdPopupContract model and
 * View2, then assigns the error handler, application, AppManager and CodeModel through
 * WalkRewardDoublePresenterMembersInjector. Each provider is queried exactly once per presenter,
 * constructor inputs before field inputs. create wraps the constructor, and newInstance returns a
 * presenter with only the constructor arguments applied.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalkRewardDoublePresenterFactory implements Factory<WalkRewardDoublePresenter> {
  private final Provider<UnionAdPopupContract.Model> modelProvider;

  private final Provider<UnionAdPopupContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The CodeModel is never a constructor argument; it reaches the presenter only through field
   * injection in provideInstance.
   */
  private final Provider<CodeModel> codeModelProvider;

  public WalkRewardDoublePresenterFactory(
      Provider<UnionAdPopupContract.Model> modelProvider,
      Provider<UnionAdPopupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public WalkRewardDoublePresenter get() {
    // Every call returns a separate presenter.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static WalkRewardDoublePresenterFactory create(
      Provider<UnionAdPopupContract.Model> modelProvider,
      Provider<UnionAdPopupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    return new WalkRewardDoublePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, codeModelProvider);
  }

  public static WalkRewardDoublePresenter provideInstance(
      Provider<UnionAdPopupContract.Model> modelProvider,
      Provider<UnionAdPopupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<CodeModel> codeModelProvider) {
    // Field injection starts after this line, so the constructor body runs before the error
    // handler, application, AppManager and CodeModel are in place.
    WalkRewardDoublePresenter instance = new WalkRewardDoublePresenter(modelProvider.get(), viewProvider.get());
    WalkRewardDoublePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalkRewardDoublePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WalkRewardDoublePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The CodeModel is injected last of the four.
    WalkRewardDoublePresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Skips all four field assignments, so a caller using this must supply those values itself.
   */
  public static WalkRewardDoublePresenter newInstance(UnionAdPopupContract.Model model,
      UnionAdPopupContract.View2 view) {
    return new WalkRewardDoublePresenter(model, view);
  }
}
