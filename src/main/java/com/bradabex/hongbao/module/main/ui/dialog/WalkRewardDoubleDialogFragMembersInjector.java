/*
 * Provides a WalkRewardDoubleDialogFrag with its WalkRewardDoublePresenter for Dagger, by way of
 * BaseDialogFragmentInjector. The fragment later uses this presenter in initData, onDoubleClick
 * and iSeeClick.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.WalkRewardDoublePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkRewardDoubleDialogFragMembersInjector implements MembersInjector<WalkRewardDoubleDialogFrag> {
  /**
   * Read once per injectMembers call; its scope decides whether dialogs share a presenter.
   */
  private final Provider<WalkRewardDoublePresenter> presenterProvider;

  public WalkRewardDoubleDialogFragMembersInjector(
      Provider<WalkRewardDoublePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalkRewardDoubleDialogFrag> create(
      Provider<WalkRewardDoublePresenter> presenterProvider) {
    return new WalkRewardDoubleDialogFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalkRewardDoubleDialogFrag instance) {
    // The presenter set here must be in place before initData calls loadRewardAd.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
