/*
 * Dagger members injector that gives a BlindBoxHintDialog its BlindBoxHintPresenter, leaving the
 * field write to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.BlindBoxHintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxHintDialogMembersInjector implements MembersInjector<BlindBoxHintDialog> {
  /**
   * get() is called on every injectMembers call, so the provider's scoping decides whether dialogs
   * share a presenter.
   */
  private final Provider<BlindBoxHintPresenter> presenterProvider;

  public BlindBoxHintDialogMembersInjector(
      Provider<BlindBoxHintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxHintDialog> create(
      Provider<BlindBoxHintPresenter> presenterProvider) {
    return new BlindBoxHintDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxHintDialog instance) {
    // The presenter is fetched first and then handed to the shared base-class injector rather than
    // set here.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
