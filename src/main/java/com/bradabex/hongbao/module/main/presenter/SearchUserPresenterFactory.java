/*
 * Builds SearchUserPresenter objects from a user search model and view. get() passes the stored
 * providers to provideInstance, which constructs the presenter from the resolved model and view
 * and then writes the error handler, application and app manager through
 * SearchUserPresenterMembersInjector's static setters. The constructor runs before those values
 * are assigned. newInstance() only constructs.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.UserSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserPresenterFactory implements Factory<SearchUserPresenter> {
  private final Provider<UserSearchContract.Model> model;

  private final Provider<UserSearchContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<AppManager> appManager;

  public SearchUserPresenterFactory(Provider<UserSearchContract.Model> model,
      Provider<UserSearchContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.appManager = appManager;
  }

  @Override
  public SearchUserPresenter get() {
    return provideInstance(model, view, errorHandler, application, appManager);
  }

  public static SearchUserPresenterFactory create(Provider<UserSearchContract.Model> model,
      Provider<UserSearchContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    return new SearchUserPresenterFactory(model, view, errorHandler, application, appManager);
  }

  public static SearchUserPresenter provideInstance(Provider<UserSearchContract.Model> model,
      Provider<UserSearchContract.View2> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<AppManager> appManager) {
    SearchUserPresenter instance = new SearchUserPresenter(model.get(), view.get());
    SearchUserPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    SearchUserPresenterMembersInjector.injectApplication(instance, application.get());
    // The AppManager value is passed to injectImageLoader, so whichever field that setter writes
    // receives the app manager.
    SearchUserPresenterMembersInjector.injectImageLoader(instance, appManager.get());
    return instance;
  }

  /**
   * Constructs only; none of the three post-construction values are set, so the caller has to
   * supply them.
   */
  public static SearchUserPresenter newInstance(UserSearchContract.Model model,
      UserSearchContract.View2 view) {
    return new SearchUserPresenter(model, view);
  }
}
