/*
 * Supplies a BlindBoxStorageActivity with its BlindBoxStoragePresenter through Dagger, pulling the
 * presenter from a provider at injection time.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxStorageActivity_MembersInjector implements MembersInjector<BlindBoxStorageActivity> {
  /**
   * A provider, not an instance, so no presenter exists until injectMembers runs.
   */
  private final Provider<BlindBoxStoragePresenter> presenterProvider;

  public BlindBoxStorageActivity_MembersInjector(
      Provider<BlindBoxStoragePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxStorageActivity> create(
      Provider<BlindBoxStoragePresenter> presenterProvider) {
    return new BlindBoxStorageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxStorageActivity instance) {
    // Each call performs one get() and forwards the result with the activity to the shared helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
