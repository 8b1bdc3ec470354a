/*
 * Supplies ShanHuDialogFragment's presenter: injectMembers takes one presenter from the provider
 * and stores it through BaseDialogFragmentInjector. The fragment's presenter is therefore set only
 * when the component's inject call runs.
 */
package com.bradabex.hongbao.module.dialog.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.dialog.presenter.ShanHuDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShanHuDialogFragmentMembersInjector
    implements MembersInjector<ShanHuDialogFragment> {
  private final Provider<ShanHuDialogPresenter> presenterProvider;

  /**
   * The provider is kept, not called, until injection time, so each injectMembers call asks it for
   * a presenter again.
   */
  public ShanHuDialogFragmentMembersInjector(Provider<ShanHuDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShanHuDialogFragment> create(
      Provider<ShanHuDialogPresenter> presenterProvider) {
    return new ShanHuDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShanHuDialogFragment instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
