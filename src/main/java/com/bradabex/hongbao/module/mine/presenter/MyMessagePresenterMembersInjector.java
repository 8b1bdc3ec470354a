/*
 * Writes the injectable fields of an existing MyMessagePresenter. injectMembers fetches one value
 * per provider and hands each to a static setter. MyMessagePresenterFactory calls the same static
 * setters directly after constructing a presenter, so both routes end with the same three fields
 * set.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenterMembersInjector implements MembersInjector<MyMessagePresenter> {

  /**
   * The providers are stored unresolved, and each injectMembers call asks them for values again.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public MyMessagePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<MyMessagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    return new MyMessagePresenterMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(MyMessagePresenter instance) {
    // The three setters touch separate fields, so their relative order does not change the
    // outcome.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * The handler is stored in errorHandler by direct assignment; a null argument leaves the field
   * null.
   */
  public static void injectRxErrorHandler(MyMessagePresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyMessagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument is stored in the presenter's appManager field.
   */
  public static void injectRepositoryManager(MyMessagePresenter instance,
                                             AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
