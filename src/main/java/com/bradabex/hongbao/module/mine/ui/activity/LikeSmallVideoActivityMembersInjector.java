/*
 * Provides a LikeSmallVideoActivity with a LikeSmallVideoPresenter: the provider kept at
 * construction is queried in injectMembers, and its result is passed to the shared base-activity
 * injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.LikeSmallVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeSmallVideoActivityMembersInjector implements MembersInjector<LikeSmallVideoActivity> {
  private final Provider<LikeSmallVideoPresenter> presenterProvider;

  public LikeSmallVideoActivityMembersInjector(
      Provider<LikeSmallVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<LikeSmallVideoActivity> create(
      Provider<LikeSmallVideoPresenter> presenterProvider) {
    return new LikeSmallVideoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikeSmallVideoActivity instance) {
    // Whether the activity gets a new or a shared presenter is up to the provider, not this class.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
