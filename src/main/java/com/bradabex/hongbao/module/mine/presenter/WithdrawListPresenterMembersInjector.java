/*
 * Fills the injectable fields of an existing WithdrawListPresenter. injectMembers first hands an
 * error handler to the base-list setter and then writes the presenter's own error-handler,
 * application and manager fields through the static setters below. WithdrawListPresenterFactory
 * performs the same four calls when it constructs a presenter, so both routes leave the presenter
 * in the same state.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawListPresenterMembersInjector implements MembersInjector<WithdrawListPresenter> {

  /**
   * The providers are resolved each time injectMembers runs, not when the injector is created.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public WithdrawListPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<WithdrawListPresenter> create(Provider<RxErrorHandler> rxErrorHandler,
                                                              Provider<Application> application,
                                                              Provider<AppManager> repositoryManager) {
    return new WithdrawListPresenterMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(WithdrawListPresenter instance) {
    // Two separate rxErrorHandler.get() calls feed the base-list field and errorHandler. They
    // match only if the provider returns a single shared instance.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * The handler is stored in errorHandler by plain assignment, with no null check.
   */
  public static void injectRxErrorHandler(WithdrawListPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Being static lets WithdrawListPresenterFactory call this without building an injector; the
   * argument is stored as given.
   */
  public static void injectApplication(WithdrawListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument ends up in appManager.
   */
  public static void injectRepositoryManager(WithdrawListPresenter instance,
                                             AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
