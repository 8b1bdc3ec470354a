/*
 * Equips a BlindBoxOrderActivity with a BlindBoxOrderPresenter for Dagger, drawing the presenter
 * from a provider whenever injection runs.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxOrderActivity_MembersInjector implements MembersInjector<BlindBoxOrderActivity> {
  /**
   * Nothing is fetched at construction; the provider is consulted inside injectMembers.
   */
  private final Provider<BlindBoxOrderPresenter> presenterProvider;

  public BlindBoxOrderActivity_MembersInjector(
      Provider<BlindBoxOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxOrderActivity> create(
      Provider<BlindBoxOrderPresenter> presenterProvider) {
    return new BlindBoxOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxOrderActivity instance) {
    // Calls get() once and hands that presenter, together with the activity, to the shared
    // injection helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
