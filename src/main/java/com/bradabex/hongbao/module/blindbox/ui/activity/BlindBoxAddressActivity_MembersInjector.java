/*
 * Gives a BlindBoxAddressActivity its BlindBoxAddressPresenter through Dagger's members-injection
 * contract, reading the presenter from a provider at injection time.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxAddressActivity_MembersInjector implements MembersInjector<BlindBoxAddressActivity> {
  /**
   * Stored as a provider, not a presenter, so no presenter is obtained until injectMembers runs.
   */
  private final Provider<BlindBoxAddressPresenter> presenterProvider;

  public BlindBoxAddressActivity_MembersInjector(
      Provider<BlindBoxAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxAddressActivity> create(
      Provider<BlindBoxAddressPresenter> presenterProvider) {
    return new BlindBoxAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxAddressActivity instance) {
    // One get() per call; the helper receives both the activity and that presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
