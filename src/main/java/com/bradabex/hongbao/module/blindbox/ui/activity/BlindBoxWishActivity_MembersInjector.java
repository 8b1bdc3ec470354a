/*
 * Hands a BlindBoxWishActivity its BlindBoxWishPresenter for Dagger, resolving the presenter from
 * a provider during injection.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxWishActivity_MembersInjector implements MembersInjector<BlindBoxWishActivity> {
  /**
   * Resolved only inside injectMembers, one get() per call.
   */
  private final Provider<BlindBoxWishPresenter> presenterProvider;

  public BlindBoxWishActivity_MembersInjector(
      Provider<BlindBoxWishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxWishActivity> create(
      Provider<BlindBoxWishPresenter> presenterProvider) {
    return new BlindBoxWishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxWishActivity instance) {
    // Forwards the activity and that presenter to BaseActivityMembersInjector.injectPresenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
