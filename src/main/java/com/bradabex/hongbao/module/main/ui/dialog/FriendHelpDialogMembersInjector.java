/*
 * Fills two presenter fields of a FriendHelpDialog: the base-class presenter through
 * BaseDialogFragmentInjector, and codePresenter directly. Each provider is read once per
 * injectMembers call.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendHelpDialogMembersInjector implements MembersInjector<FriendHelpDialog> {
  private final Provider<FriendHelpPresenter> presenterProvider;

  /**
   * Separate from presenterProvider, so the CodePresenter is obtained independently of the
   * dialog's main presenter.
   */
  private final Provider<CodePresenter> codePresenterProvider;

  public FriendHelpDialogMembersInjector(Provider<FriendHelpPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<FriendHelpDialog> create(
      Provider<FriendHelpPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    return new FriendHelpDialogMembersInjector(presenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(FriendHelpDialog instance) {
    // The base presenter is set before codePresenter. They are separate fields, so the order only
    // matters if a provider's get() has side effects.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectCodePresenter(instance, codePresenterProvider.get());
  }

  /**
   * Public and static, so the codePresenter field can be set on its own without building this
   * injector.
   */
  public static void injectCodePresenter(FriendHelpDialog instance, CodePresenter codePresenter) {
    instance.codePresenter = codePresenter;
  }
}
