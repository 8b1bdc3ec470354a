/*
 * Creates WithdrawListPresenter objects from WithdrawContract model and view providers plus
 * error-handler, application and manager providers. get() passes the providers to provideInstance,
 * which constructs the presenter. It then runs the base-list error-handler setter followed by
 * WithdrawListPresenterMembersInjector's static setters. create wraps providers in a factory, and
 * newInstance runs the constructor alone with no field injection.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.WithdrawContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawListPresenterFactory implements Factory<WithdrawListPresenter> {

  /**
   * The model and view are WithdrawContract types, so whatever supplies this factory must bind
   * WithdrawContract.Model and WithdrawContract.View2.
   */
  private final Provider<WithdrawContract.Model> model;
  private final Provider<WithdrawContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public WithdrawListPresenterFactory(
      Provider<WithdrawContract.Model> model,
      Provider<WithdrawContract.View2> view,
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
    public WithdrawListPresenter get() {
    // A fresh presenter is built on every call; nothing is cached.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager);
  }

    public static WithdrawListPresenterFactory create(Provider<WithdrawContract.Model> model,
                                                              Provider<WithdrawContract.View2> view,
                                                              Provider<RxErrorHandler> rxErrorHandler,
                                                              Provider<Application> application,
                                                              Provider<AppManager> repositoryManager) {
    return new WithdrawListPresenterFactory(
        model, view, rxErrorHandler, application, repositoryManager);
  }


    public static WithdrawListPresenter provideInstance(Provider<WithdrawContract.Model> model,
                                                                Provider<WithdrawContract.View2> view,
                                                                Provider<RxErrorHandler> rxErrorHandler,
                                                                Provider<Application> application,
                                                                Provider<AppManager> repositoryManager) {
        // The constructor gets only the model and view. Everything below runs after it returns, so
        // the constructor sees the injected fields before they are set.
        WithdrawListPresenter instance = new WithdrawListPresenter(model.get(), view.get());
    // The handler is applied twice, first to the base-list field and then to this presenter's
    // errorHandler. Each line calls rxErrorHandler.get(), so an unscoped provider could give the
    // two fields different handler objects.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    WithdrawListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    WithdrawListPresenterMembersInjector.injectApplication(instance, application.get());
    // The repository manager is stored in the presenter's appManager field by this setter.
    WithdrawListPresenterMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    return instance;
  }


    /**
     * This skips all four setter calls that provideInstance makes. A caller using it must inject
     * the error handler, application and manager separately, for example through
     * WithdrawListPresenterMembersInjector.injectMembers.
     */
    public static WithdrawListPresenter newInstance(WithdrawContract.Model model,
                                                    WithdrawContract.View2 view) {
    return new WithdrawListPresenter(model, view);
  }
}
