/*
 * Gives an ExchangeBeanDialog its ExchangeBeanPresenter under Dagger's MembersInjector contract,
 * with the field write done by BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.ExchangeBeanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeBeanDialogMembersInjector implements MembersInjector<ExchangeBeanDialog> {
  private final Provider<ExchangeBeanPresenter> presenterProvider;

  /**
   * Only holds the provider; no presenter is obtained until injectMembers runs.
   */
  public ExchangeBeanDialogMembersInjector(Provider<ExchangeBeanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeBeanDialog> create(
      Provider<ExchangeBeanPresenter> presenterProvider) {
    return new ExchangeBeanDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeBeanDialog instance) {
    // Calls get() fresh on each call, so injecting the same dialog twice can replace its presenter
    // if the provider is unscoped.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
