/*
 * Builds FeedDetailPresenter objects for Dagger. A CommentContract model and view go into the
 * constructor. provideInstance then sets the error handler, application, app manager and a
 * CodeModel on the new object. get and create route through provideInstance, while newInstance
 * performs only the constructor step. The members injector's static setters do the field writes,
 * so both classes depend on the presenter's field layout.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract.CommentContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedDetailPresenterFactory implements Factory<FeedDetailPresenter> {
  /**
   * Supplies the presenter's first constructor argument; the view provider supplies the second,
   * and the other four providers are used only for field setters.
   */
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public FeedDetailPresenterFactory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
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

  /**
   * Delegates to provideInstance, so every presenter Dagger obtains here has all five fields set.
   */
  @Override
  public FeedDetailPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static FeedDetailPresenterFactory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new FeedDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static FeedDetailPresenter provideInstance(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    // All field setters run after this line, so the constructor cannot rely on errorHandler,
    // application, appManager or codeModel.
    FeedDetailPresenter instance = new FeedDetailPresenter(modelProvider.get(), viewProvider.get());
    // The base-list setter and this presenter's own setter each get a separate
    // errorHandlerProvider.get() result; they match only if that provider returns one shared
    // object.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is set last, but none of these assignments reads another, so their order among
    // themselves does not change the result.
    FeedDetailPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Bypasses every setter; callers using this must set errorHandler, application, appManager and
   * codeModel themselves or leave them null.
   */
  public static FeedDetailPresenter newInstance(CommentContract.Model model,
      CommentContract.View2 rootView) {
    return new FeedDetailPresenter(model, rootView);
  }
}
