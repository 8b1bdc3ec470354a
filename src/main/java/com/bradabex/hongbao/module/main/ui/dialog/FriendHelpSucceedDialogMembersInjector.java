package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.FriendHelpSucceedPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Each call to a fetches a presenter from the provider and assigns it through
 * BaseDialogFragmentInjector.
 */
public final class FriendHelpSucceedDialogMembersInjector implements g_2<FriendHelpSucceedDialog> {
  private final Provider<FriendHelpSucceedPresenter> presenterProvider;

  public FriendHelpSucceedDialogMembersInjector(
      Provider<FriendHelpSucceedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<FriendHelpSucceedDialog> create(
      Provider<FriendHelpSucceedPresenter> presenterProvider) {
    return new FriendHelpSucceedDialogMembersInjector(presenterProvider);
  }

  @Override
  public void a(FriendHelpSucceedDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
