/*
 * Injects a BlindBoxMorePresenter into a BlindBoxMoreActivity for Dagger, resolving the presenter
 * from a provider during injection.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxMoreActivity_MembersInjector implements MembersInjector<BlindBoxMoreActivity> {
  /**
   * Kept as a provider so the presenter is resolved lazily, once per injectMembers call.
   */
  private final Provider<BlindBoxMorePresenter> presenterProvider;

  public BlindBoxMoreActivity_MembersInjector(
      Provider<BlindBoxMorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindBoxMoreActivity> create(
      Provider<BlindBoxMorePresenter> presenterProvider) {
    return new BlindBoxMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlindBoxMoreActivity instance) {
    // Delegates to BaseActivityMembersInjector.injectPresenter with the activity and a presenter
    // from this get() call.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
