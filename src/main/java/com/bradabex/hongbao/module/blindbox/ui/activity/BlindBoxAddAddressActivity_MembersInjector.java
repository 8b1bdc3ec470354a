/*
 * Supplies a BlindBoxAddAddressActivity with its BlindBoxAddAddressPresenter for Dagger, fetching
 * the presenter from a provider only when injection runs.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxAddAddressActivity_MembersInjector implements MembersInjector<BlindBoxAddAddressActivity> {
  /**
   * Kept unresolved, so each injectMembers call asks the provider again.
   */
  private final Provider<BlindBoxAddAddressPresenter> presenterProvider;

  public BlindBoxAddAddressActivity_MembersInjector(
      Provider<BlindBoxAddAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxAddAddressActivity> create(
      Provider<BlindBoxAddAddressPresenter> presenterProvider) {
    return new BlindBoxAddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxAddAddressActivity instance) {
    // Hands the activity and the provider's presenter to the shared BaseActivityMembersInjector
    // helper; nothing is set on the activity in this class itself.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
