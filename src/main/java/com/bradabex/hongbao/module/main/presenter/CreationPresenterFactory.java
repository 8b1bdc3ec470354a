/*
 * Builds a new, fully wired CreationPresenter each time get() is called, and caches nothing
 * between calls. createInstance first calls the two-argument constructor with a model and a view.
 * It then fills the remaining fields in a fixed order: first the error handler on the base list
 * presenter, then the presenter's own error handler, application and AppManager. It does this
 * through the static setters of BaseListPresenterMembersInjector and
 * CreationPresenterMembersInjector, the same setters used when an existing presenter is injected.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract2.CreationList.CreationListModel;
import com.bradabex.hongbao.contract2.CreationList.CreationListView;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationPresenterFactory implements Factory<CreationPresenter> {
  private final Provider<CreationListModel> modelProvider;

  private final Provider<CreationListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreationPresenterFactory(
      Provider<CreationListModel> modelProvider,
      Provider<CreationListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CreationPresenterFactory create(
      Provider<CreationListModel> modelProvider,
      Provider<CreationListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreationPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CreationPresenter createInstance(
      Provider<CreationListModel> modelProvider,
      Provider<CreationListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go in through the constructor, and every other field is assigned only
    // after it returns. Code in the constructor therefore cannot rely on the error handler,
    // application or AppManager.
    CreationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // the base list presenter receives its own copy of the error handler
    BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // errorHandlerProvider.get() is called a second time here. This field and the base list field
    // hold the same object only if the provider returns the same instance on each call.
    CreationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CreationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds from ready values without any providers, and leaves every injected field unassigned. A
   * caller that uses this directly must set those fields itself.
   */
  public static CreationPresenter newInstance(CreationListModel model, CreationListView view) {
    return new CreationPresenter(model, view);
  }

  /**
   * Delegates to createInstance with the stored providers, so two calls return two distinct
   * presenters.
   */
  @Override
  public CreationPresenter get() {
    return createInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }
}
