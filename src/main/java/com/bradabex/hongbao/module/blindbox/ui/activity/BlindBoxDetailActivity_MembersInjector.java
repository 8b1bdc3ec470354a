/*
 * Lets Dagger fill a BlindBoxDetailActivity with a BlindBoxDetailPresenter, taken from a provider
 * each time injection is requested.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxDetailActivity_MembersInjector implements MembersInjector<BlindBoxDetailActivity> {
  private final Provider<BlindBoxDetailPresenter> presenterProvider;

  public BlindBoxDetailActivity_MembersInjector(
      Provider<BlindBoxDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor, so callers can build the injector from a provider
   * alone.
   */
  public static MembersInjector<BlindBoxDetailActivity> create(
      Provider<BlindBoxDetailPresenter> presenterProvider) {
    return new BlindBoxDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxDetailActivity instance) {
    // Whatever instance the provider yields on this get() call is passed with the activity to the
    // shared helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
