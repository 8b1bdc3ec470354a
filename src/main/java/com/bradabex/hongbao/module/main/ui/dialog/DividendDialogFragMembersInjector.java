/*
 * Dagger members injector that passes a DividendPresenter from its provider to
 * BaseDialogFragmentInjector.injectPresenter for each DividendDialogFrag it is given.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.DividendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DividendDialogFragMembersInjector implements MembersInjector<DividendDialogFrag> {
  /**
   * Queried once per injectMembers call. The provider's scope decides whether two dialogs end up
   * with the same presenter.
   */
  private final Provider<DividendPresenter> presenterProvider;

  public DividendDialogFragMembersInjector(Provider<DividendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DividendDialogFrag> create(
      Provider<DividendPresenter> presenterProvider) {
    return new DividendDialogFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DividendDialogFrag instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
