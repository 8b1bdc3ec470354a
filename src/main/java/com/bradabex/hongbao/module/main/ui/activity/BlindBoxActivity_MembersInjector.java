/*
 * Injects a BlindBoxActivity with its presenter. The stored provider supplies a BlindBoxPresenter
 * on each injectMembers call, and BaseActivityMembersInjector.injectPresenter receives it together
 * with the activity.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.BlindBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxActivity_MembersInjector implements MembersInjector<BlindBoxActivity> {
  private final Provider<BlindBoxPresenter> presenterProvider;

  public BlindBoxActivity_MembersInjector(Provider<BlindBoxPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxActivity> create(
      Provider<BlindBoxPresenter> presenterProvider) {
    return new BlindBoxActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxActivity instance) {
    // Nothing else on the activity is set here; only the presenter goes through the shared helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
