/*
 * Fills the injectable fields of an existing InputInvitePresenter from three providers.
 * injectMembers fetches one value per provider and passes it to the matching static setter.
 * InputInvitePresenterFactory calls those same setters right after constructing a presenter. No
 * base-list setter is involved, so only the presenter's own three fields are written.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputInviteMembersInjector implements MembersInjector<InputInvitePresenter> {

  /**
   * The providers are stored unresolved, and get() is called on each of them every time
   * injectMembers runs.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public InputInviteMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }

  public static MembersInjector<InputInvitePresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    return new InputInviteMembersInjector(rxErrorHandler, application, repositoryManager);
  }

  @Override
  public void injectMembers(InputInvitePresenter instance) {
    // Each setter assigns a separate field, so these three writes do not depend on one another's
    // order.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
  }

  /**
   * These are direct field assignments without null checks. Being static lets the factory reuse
   * them without creating an injector.
   */
  public static void injectRxErrorHandler(InputInvitePresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(InputInvitePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(InputInvitePresenter instance,
                                             AppManager repositoryManager) {
    // The repositoryManager argument is stored in the presenter's appManager field.
    instance.appManager = repositoryManager;
  }
}
