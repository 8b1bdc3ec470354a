/*
 * Injects a GetFriendHelpPresenter into a GetFriendHelpDialog for Dagger, by passing the provided
 * value to the shared BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.GetFriendHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFriendHelpDialogMembersInjector implements MembersInjector<GetFriendHelpDialog> {
  /**
   * This is the only dependency. injectMembers calls get() on it once per dialog injected.
   */
  private final Provider<GetFriendHelpPresenter> presenterProvider;

  public GetFriendHelpDialogMembersInjector(Provider<GetFriendHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetFriendHelpDialog> create(
      Provider<GetFriendHelpPresenter> presenterProvider) {
    return new GetFriendHelpDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetFriendHelpDialog instance) {
    // No field is written here; the base-class injector sets the presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
