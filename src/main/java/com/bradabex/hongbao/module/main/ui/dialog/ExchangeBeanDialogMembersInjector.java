package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.ExchangeBeanPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Each call to a fetches a presenter from the provider and assigns it through
 * BaseDialogFragmentInjector.
 */
public final class ExchangeBeanDialogMembersInjector implements g_2<ExchangeBeanDialog> {
  private final Provider<ExchangeBeanPresenter> presenterProvider;

  public ExchangeBeanDialogMembersInjector(Provider<ExchangeBeanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ExchangeBeanDialog> create(
      Provider<ExchangeBeanPresenter> presenterProvider) {
    return new ExchangeBeanDialogMembersInjector(presenterProvider);
  }

  @Override
  public void a(ExchangeBeanDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
