/*
 * Sets the LostGoldPresenter of a LostGoldDialog through BaseDialogFragmentInjector whenever
 * Dagger calls injectMembers.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.LostGoldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostGoldDialogMembersInjector implements MembersInjector<LostGoldDialog> {
  private final Provider<LostGoldPresenter> presenterProvider;

  public LostGoldDialogMembersInjector(Provider<LostGoldPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<LostGoldDialog> create(
      Provider<LostGoldPresenter> presenterProvider) {
    return new LostGoldDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LostGoldDialog instance) {
    // The presenter is obtained at injection time, not at construction, so each call gets whatever
    // the provider returns at that moment.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
