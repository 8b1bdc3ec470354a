/*
 * Dagger members injector for TaskSignDialog. The static create factory wraps a presenter
 * Provider. Each injectMembers call takes one presenter from that provider and passes it, with the
 * dialog, to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.TaskSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSignDialogMembersInjector implements MembersInjector<TaskSignDialog> {
  private final Provider<TaskSignPresenter> presenterProvider;

  public TaskSignDialogMembersInjector(Provider<TaskSignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskSignDialog> create(Provider<TaskSignPresenter> presenterProvider) {
    return new TaskSignDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskSignDialog instance) {
    // get() runs on every injection, so whether two dialogs share a presenter depends on the
    // provider's scope.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
