/*
 * Provides a BlindBoxOrderDetailsActivity with its BlindBoxOrderDetailsPresenter via Dagger,
 * requesting the presenter from a provider at each injection.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxOrderDetailsActivity_MembersInjector implements MembersInjector<BlindBoxOrderDetailsActivity> {
  /**
   * Queried on every injectMembers call rather than when this injector is built.
   */
  private final Provider<BlindBoxOrderDetailsPresenter> presenterProvider;

  public BlindBoxOrderDetailsActivity_MembersInjector(
      Provider<BlindBoxOrderDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Convenience factory matching the constructor, taking only the presenter provider.
   */
  public static MembersInjector<BlindBoxOrderDetailsActivity> create(
      Provider<BlindBoxOrderDetailsPresenter> presenterProvider) {
    return new BlindBoxOrderDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxOrderDetailsActivity instance) {
    // Passes the activity and one presenter from the provider to BaseActivityMembersInjector,
    // which receives all of it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
