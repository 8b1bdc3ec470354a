/*
 * Injects a FollowListPresenter into a FollowListActivity by asking the stored provider for one on
 * each injectMembers call and passing it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.FollowListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListActivityMembersInjector implements MembersInjector<FollowListActivity> {
  /**
   * Final and set only by the constructor, so one injector always draws from the same provider.
   */
  private final Provider<FollowListPresenter> presenterProvider;

  public FollowListActivityMembersInjector(Provider<FollowListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowListActivity> create(
      Provider<FollowListPresenter> presenterProvider) {
    return new FollowListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
