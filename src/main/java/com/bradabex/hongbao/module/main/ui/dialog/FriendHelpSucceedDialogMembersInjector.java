/*
 * Supplies a FriendHelpSucceedDialog with its FriendHelpSucceedPresenter when Dagger injects
 * members, handing the value to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.FriendHelpSucceedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendHelpSucceedDialogMembersInjector implements MembersInjector<FriendHelpSucceedDialog> {
  private final Provider<FriendHelpSucceedPresenter> presenterProvider;

  public FriendHelpSucceedDialogMembersInjector(
      Provider<FriendHelpSucceedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<FriendHelpSucceedDialog> create(
      Provider<FriendHelpSucceedPresenter> presenterProvider) {
    return new FriendHelpSucceedDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendHelpSucceedDialog instance) {
    // Reads the provider on each call, so every injection can receive a new presenter unless the
    // provider is scoped.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
