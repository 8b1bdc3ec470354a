/*
 * Creates MyMessagePresenter objects from UnreadContract model and view providers plus
 * error-handler, application and manager providers. get() forwards the stored providers to
 * provideInstance. That method constructs the presenter and then fills the remaining fields
 * through MyMessagePresenterMembersInjector's static setters. create builds a factory over the
 * providers, and newInstance constructs without injecting anything else.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.UnreadContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenterFactory implements Factory<MyMessagePresenter> {

  /**
   * The model and view are UnreadContract types, so the bindings behind these providers must
   * supply UnreadContract.Model and UnreadContract.View2.
   */
  private final Provider<UnreadContract.Model> model;
  private final Provider<UnreadContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public MyMessagePresenterFactory(
      Provider<UnreadContract.Model> model,
      Provider<UnreadContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }


  @Override
    public MyMessagePresenter get() {
    // Every call yields a separate presenter, because a new one is constructed each time.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager);
  }

    public static MyMessagePresenterFactory create(Provider<UnreadContract.Model> model,
                                                           Provider<UnreadContract.View2> view,
                                                           Provider<RxErrorHandler> rxErrorHandler,
                                                           Provider<Application> application,
                                                           Provider<AppManager> repositoryManager) {
    return new MyMessagePresenterFactory(
        model, view, rxErrorHandler, application, repositoryManager);
  }


    public static MyMessagePresenter provideInstance(Provider<UnreadContract.Model> model,
                                                             Provider<UnreadContract.View2> view,
                                                             Provider<RxErrorHandler> rxErrorHandler,
                                                             Provider<Application> application,
                                                             Provider<AppManager> repositoryManager) {
        // Only the model and view reach the constructor. The three setters that follow run after
        // it returns, so the constructor cannot depend on the handler, application or manager.
        MyMessagePresenter instance = new MyMessagePresenter(model.get(), view.get());
    // The handler goes to the presenter's errorHandler field. No base-list setter is involved for
    // this presenter.
    MyMessagePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    MyMessagePresenterMembersInjector.injectApplication(instance, application.get());
    MyMessagePresenterMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    return instance;
  }


    /**
     * This path injects no fields. A caller using it must set the error handler, application and
     * manager, for example through MyMessagePresenterMembersInjector.
     */
    public static MyMessagePresenter newInstance(UnreadContract.Model model,
                                                 UnreadContract.View2 view) {
    return new MyMessagePresenter(model, view);
  }
}
