/*
 * Hands a NoAdGoldPresenter from its provider to BaseDialogFragmentInjector for each
 * NoAdGoldDialog that Dagger injects.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.NoAdGoldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoAdGoldDialogMembersInjector implements MembersInjector<NoAdGoldDialog> {
  /**
   * Not read until injectMembers runs; construction creates no presenter.
   */
  private final Provider<NoAdGoldPresenter> presenterProvider;

  public NoAdGoldDialogMembersInjector(Provider<NoAdGoldPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoAdGoldDialog> create(
      Provider<NoAdGoldPresenter> presenterProvider) {
    return new NoAdGoldDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoAdGoldDialog instance) {
    // The base-class injector does the field write, so this class needs no access to the dialog's
    // fields.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
