package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.GetFriendHelpPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Each call to a fetches a presenter from the provider and assigns it through
 * BaseDialogFragmentInjector.
 */
public final class GetFriendHelpDialogMembersInjector implements g_2<GetFriendHelpDialog> {
  private final Provider<GetFriendHelpPresenter> presenterProvider;

  public GetFriendHelpDialogMembersInjector(Provider<GetFriendHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<GetFriendHelpDialog> create(
      Provider<GetFriendHelpPresenter> presenterProvider) {
    return new GetFriendHelpDialogMembersInjector(presenterProvider);
  }

  @Override
  public void a(GetFriendHelpDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
