package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.NoAdGoldPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Each call to a fetches a presenter from the provider and assigns it through
 * BaseDialogFragmentInjector.
 */
public final class NoAdGoldDialogMembersInjector implements g_2<NoAdGoldDialog> {
  private final Provider<NoAdGoldPresenter> presenterProvider;

  public NoAdGoldDialogMembersInjector(Provider<NoAdGoldPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<NoAdGoldDialog> create(
      Provider<NoAdGoldPresenter> presenterProvider) {
    return new NoAdGoldDialogMembersInjector(presenterProvider);
  }

  @Override
  public void a(NoAdGoldDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
