/*
 * Writes the four injectable fields of an existing WithdrawPresenter: error handler, application,
 * manager and code model. injectMembers fetches one value from each stored provider and passes it
 * to the matching static setter. WithdrawPresenterFactory calls the same setters directly after
 * constructing a presenter, so either route sets the same fields.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenterMembersInjector implements MembersInjector<WithdrawPresenter> {

  /**
   * The providers are stored unresolved, and each injectMembers call fetches new values from all
   * four.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;
  private final Provider<CodeModel> codeModel;

  public WithdrawPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager,
      Provider<CodeModel> codeModel) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
    this.codeModel = codeModel;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager,
      Provider<CodeModel> codeModel) {
    return new WithdrawPresenterMembersInjector(rxErrorHandler, application, repositoryManager, codeModel);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Each setter assigns a different field, so the order of these four calls does not affect the
    // resulting state.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectRepositoryManager(instance, repositoryManager.get());
    injectCodeModel(instance, codeModel.get());
  }

  /**
   * The handler is stored in errorHandler with no null check; a null argument leaves the field
   * null.
   */
  public static void injectRxErrorHandler(WithdrawPresenter instance,
                                          RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WithdrawPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The repositoryManager argument is stored in the field named appManager.
   */
  public static void injectRepositoryManager(WithdrawPresenter instance,
                                             AppManager repositoryManager) {
    instance.appManager = repositoryManager;
  }

  /**
   * The code model is assigned directly to codeModel. Since this happens after construction, the
   * presenter's constructor cannot read it.
   */
  public static void injectCodeModel(WithdrawPresenter instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
