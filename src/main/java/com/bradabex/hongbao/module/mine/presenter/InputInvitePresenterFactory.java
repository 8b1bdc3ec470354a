/*
 * Creates InputInvitePresenter objects whose model and view come from LogoutContract providers.
 * get() forwards the stored providers to provideInstance. That method runs the constructor and
 * then assigns the error handler, application and manager through InputInviteMembersInjector's
 * static setters. create builds the factory from providers, and newInstance runs only the
 * constructor, leaving field assignment to its caller.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.LogoutContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputInvitePresenterFactory implements Factory<InputInvitePresenter> {

  /**
   * The model and view are LogoutContract types, so whatever supplies this factory must bind
   * LogoutContract.Model and LogoutContract.View2.
   */
  private final Provider<LogoutContract.Model> model;
  private final Provider<LogoutContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public InputInvitePresenterFactory(
      Provider<LogoutContract.Model> model,
      Provider<LogoutContract.View2> view,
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
    public InputInvitePresenter get() {
    // Every call yields a new presenter; nothing is cached between calls.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager);
  }

    public static InputInvitePresenterFactory create(Provider<LogoutContract.Model> model,
                                                             Provider<LogoutContract.View2> view,
                                                             Provider<RxErrorHandler> rxErrorHandler,
                                                             Provider<Application> application,
                                                             Provider<AppManager> repositoryManager) {
    return new InputInvitePresenterFactory(
        model, view, rxErrorHandler, application, repositoryManager);
  }


    public static InputInvitePresenter provideInstance(Provider<LogoutContract.Model> model,
                                                               Provider<LogoutContract.View2> view,
                                                               Provider<RxErrorHandler> rxErrorHandler,
                                                               Provider<Application> application,
                                                               Provider<AppManager> repositoryManager) {
        // The constructor receives only the model and view. The three setters below run after it
        // returns, so the constructor cannot rely on the error handler, application or manager.
        InputInvitePresenter instance = new InputInvitePresenter(model.get(), view.get());
    // No base-list setter is called here, unlike HelpPresenterFactory and
    // WithdrawListPresenterFactory, so only the presenter's own error-handler field gets the
    // handler.
    InputInviteMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    InputInviteMembersInjector.injectApplication(instance, application.get());
    InputInviteMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    return instance;
  }


    /**
     * This path skips all field injection. The caller must assign the error handler, application
     * and manager before the presenter uses them.
     */
    public static InputInvitePresenter newInstance(LogoutContract.Model model,
                                                   LogoutContract.View2 view) {
    return new InputInvitePresenter(model, view);
  }
}
