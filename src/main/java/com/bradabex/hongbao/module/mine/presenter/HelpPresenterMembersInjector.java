/*
 * Writes the injectable fields of a HelpPresenter that has already been constructed. injectMembers
 * takes one value from each stored provider and hands it to a static setter. HelpPresenterFactory
 * calls these same setters directly after it builds a presenter. The base-list error-handler
 * setter runs first, and then the presenter's own error-handler, application and manager fields
 * are written.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenterMembersInjector implements MembersInjector<HelpPresenter> {

  /**
   * Held as providers, so each injectMembers call fetches fresh values rather than reusing values
   * captured at construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public HelpPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<HelpPresenter> create(Provider<RxErrorHandler> rxErrorHandler,
                                                              Provider<Application> application,
                                                              Provider<AppManager> repositoryManager) {
    return new HelpPresenterMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(HelpPresenter instance) {
    // rxErrorHandler.get() is called here and again on the next line, so the two fields share one
    // handler only when the provider returns the same instance both times.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * These are plain field assignments with no null check, so a null argument simply leaves the
   * field null. Being static lets the factory call them without creating an injector.
   */
  public static void injectRxErrorHandler(HelpPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(HelpPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument is stored in the field named appManager.
   */
  public static void injectRepositoryManager(HelpPresenter instance,
                                             AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }
}
