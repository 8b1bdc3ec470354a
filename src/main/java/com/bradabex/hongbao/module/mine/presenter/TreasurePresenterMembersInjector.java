/*
 * Assigns the injectable fields of a TreasurePresenter that already exists. injectMembers first
 * passes an error handler to the base-list setter and then to the presenter's own setter. It then
 * writes the application and manager through the static setters. Each value comes from a stored
 * provider at the moment injectMembers runs.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TreasurePresenterMembersInjector implements MembersInjector<TreasurePresenter> {

  /**
   * Held as providers so that values are fetched per injection rather than once at construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public TreasurePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<TreasurePresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    return new TreasurePresenterMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(TreasurePresenter instance) {
    // The handler reaches two fields, one through the base-list setter and one through
    // injectRxErrorHandler. rxErrorHandler.get() is called separately for each, so the two fields
    // match only if the provider returns one shared instance.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * Direct assignment to errorHandler without a null check; being static, it can be called without
   * an injector instance.
   */
  public static void injectRxErrorHandler(TreasurePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TreasurePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument is stored in appManager.
   */
  public static void injectRepositoryManager(TreasurePresenter instance, AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
