/*
 * Injects an AccountBindingDialog's presenter: the static create factory wraps a presenter
 * provider, and each injectMembers call pulls one presenter from it and passes it with the dialog
 * to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.account.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.account.presenter.AccountBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindingDialog_MembersInjector implements MembersInjector<AccountBindingDialog> {
  private final Provider<AccountBindingPresenter> mPresenterProvider;

  public AccountBindingDialog_MembersInjector(Provider<AccountBindingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountBindingDialog> create(
      Provider<AccountBindingPresenter> mPresenterProvider) {
    return new AccountBindingDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBindingDialog instance) {
    // get() runs on every injection, so the dialog receives whatever instance the provider yields
    // at that moment.
    BaseDialogFragmentInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
