/*
 * Dagger members injector for CommonWithdrawDialog. It keeps the presenter provider it was built
 * with, and each injectMembers call passes a presenter from that provider to
 * BaseDialogFragmentInjector.injectPresenter for the given dialog.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.mine.presenter.CommonWithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWithdrawDialog_MembersInjector implements MembersInjector<CommonWithdrawDialog> {
  private final Provider<CommonWithdrawPresenter> presenterProvider;

  public CommonWithdrawDialog_MembersInjector(
      Provider<CommonWithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonWithdrawDialog> create(
      Provider<CommonWithdrawPresenter> presenterProvider) {
    return new CommonWithdrawDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonWithdrawDialog instance) {
    // get() is called once per injection, so whether dialogs share a presenter depends on how the
    // provider is scoped.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
