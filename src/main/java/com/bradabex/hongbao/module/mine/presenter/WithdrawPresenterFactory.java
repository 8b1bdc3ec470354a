/*
 * Creates WithdrawPresenter objects from HomeContract model and view providers and four further
 * providers, including one for CodeModel. get() passes all six providers to provideInstance. That
 * method constructs the presenter from the model and view and then sets the error handler,
 * application, manager and code model through WithdrawPresenterMembersInjector's static setters.
 * newInstance runs the constructor alone.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {

  /**
   * The model and view are HomeContract types, so the bindings feeding this factory must supply
   * HomeContract.Model and HomeContract.View2.
   */
  private final Provider<HomeContract.Model> model;
  private final Provider<HomeContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;
  /**
   * This provider is the one dependency this factory holds beyond the five that the other
   * factories here hold. It is passed to injectCodeModel after construction.
   */
  private final Provider<CodeModel> codeModel;

  public WithdrawPresenterFactory(
      Provider<HomeContract.Model> model,
      Provider<HomeContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager,
      Provider<CodeModel> codeModel) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
    this.codeModel = codeModel;
  }

  @Override
  public WithdrawPresenter get() {
    // A new presenter is built on each call, so each one gets its own freshly fetched dependencies
    // unless the providers themselves share instances.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager, codeModel);
  }

  public static WithdrawPresenterFactory create(
      Provider<HomeContract.Model> model,
      Provider<HomeContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager,
      Provider<CodeModel> codeModel) {
    return new WithdrawPresenterFactory(model, view, rxErrorHandler, application, repositoryManager, codeModel);
  }

  public static WithdrawPresenter provideInstance(
      Provider<HomeContract.Model> model,
      Provider<HomeContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager,
      Provider<CodeModel> codeModel) {
    // Only the model and view pass through the constructor. The four setters run after it returns,
    // so the constructor cannot use the handler, application, manager or code model.
    WithdrawPresenter instance = new WithdrawPresenter(model.get(), view.get());
    // No base-list setter is called, so the handler is written only to the presenter's
    // errorHandler field.
    WithdrawPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    WithdrawPresenterMembersInjector.injectApplication(instance, application.get());
    WithdrawPresenterMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    // The code model is assigned last. It ends up in the presenter's codeModel field like the
    // other setters' values, after construction.
    WithdrawPresenterMembersInjector.injectCodeModel(instance, codeModel.get());
    return instance;
  }

  /**
   * Runs only the constructor. All four injected fields, including codeModel, must be set by the
   * caller, for example via WithdrawPresenterMembersInjector.injectMembers.
   */
  public static WithdrawPresenter newInstance(HomeContract.Model model, HomeContract.View2 view) {
    return new WithdrawPresenter(model, view);
  }
}
