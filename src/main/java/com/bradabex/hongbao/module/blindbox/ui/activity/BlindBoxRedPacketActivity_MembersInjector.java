/*
 * Injects a BlindBoxRedPacketActivity with a BlindBoxRedPacketPresenter for Dagger, getting the
 * presenter from a provider when injection is requested.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxRedPacketActivity_MembersInjector implements MembersInjector<BlindBoxRedPacketActivity> {
  /**
   * Left unresolved until injectMembers, so each injection calls get() anew.
   */
  private final Provider<BlindBoxRedPacketPresenter> presenterProvider;

  public BlindBoxRedPacketActivity_MembersInjector(
      Provider<BlindBoxRedPacketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxRedPacketActivity> create(
      Provider<BlindBoxRedPacketPresenter> presenterProvider) {
    return new BlindBoxRedPacketActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxRedPacketActivity instance) {
    // The activity and the presenter just obtained go together to the shared
    // BaseActivityMembersInjector helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
