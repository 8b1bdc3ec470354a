package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.BlindBoxHintPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Each call to a fetches a presenter from the provider and assigns it through
 * BaseDialogFragmentInjector.
 */
public final class BlindBoxHintDialogMembersInjector implements g_2<BlindBoxHintDialog> {
  private final Provider<BlindBoxHintPresenter> presenterProvider;

  public BlindBoxHintDialogMembersInjector(
      Provider<BlindBoxHintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<BlindBoxHintDialog> create(
      Provider<BlindBoxHintPresenter> presenterProvider) {
    return new BlindBoxHintDialogMembersInjector(presenterProvider);
  }

  @Override
  public void a(BlindBoxHintDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
