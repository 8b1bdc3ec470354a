/*
 * Assigns the injectable fields of an already-built MyLikePresenter. injectMembers pulls one value
 * from each of three providers and passes it to the matching static setter. MyLikePresenterFactory
 * uses the same setters when it builds a presenter, so both paths write the same fields.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLikePresenterMembersInjector implements MembersInjector<MyLikePresenter> {

  /**
   * The providers are resolved on every injectMembers call, not when the injector is created.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public MyLikePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<MyLikePresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    return new MyLikePresenterMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(MyLikePresenter instance) {
    // Each setter writes a different field, so the sequence of these three calls has no effect on
    // the result.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * The rxErrorHandler argument is stored in the field named errorHandler, with no null check.
   */
  public static void injectRxErrorHandler(MyLikePresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyLikePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument ends up in appManager; a null value is stored as is.
   */
  public static void injectRepositoryManager(MyLikePresenter instance,
                                             AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
