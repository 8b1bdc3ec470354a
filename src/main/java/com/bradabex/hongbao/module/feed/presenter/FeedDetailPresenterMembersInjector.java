/*
 * Fills the four injectable fields of an existing FeedDetailPresenter. injectMembers reads each
 * provider once, except errorHandlerProvider, which it reads twice, and passes each value to a
 * static setter. FeedDetailPresenterFactory reuses those same setters after constructing the
 * presenter, so both paths produce the same field state.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedDetailPresenterMembersInjector implements MembersInjector<FeedDetailPresenter> {
  /**
   * Read twice per injection, once for the base-list setter and once for this presenter's own
   * errorHandler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public FeedDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<FeedDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CodeModel> codeModelProvider) {
    return new FeedDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  /**
   * Writes the base-list error handler, then this presenter's error handler, application, app
   * manager and code model. A second call replaces all of them.
   */
  @Override
  public void injectMembers(FeedDetailPresenter instance) {
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  /**
   * Assigns without checking, so null is stored as given.
   */
  public static void injectErrorHandler(FeedDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The only setter here with no counterpart in the DrewList injector.
   */
  public static void injectCodeModel(FeedDetailPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
