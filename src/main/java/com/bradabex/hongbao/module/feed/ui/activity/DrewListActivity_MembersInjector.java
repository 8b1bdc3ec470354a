/*
 * Sets a DrewListActivity's presenter from a stored provider. create and the constructor only keep
 * the provider. Each injectMembers call asks it for a value and hands that to the shared
 * BaseActivityMembersInjector.injectPresenter helper.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.presenter.DrewListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrewListActivity_MembersInjector implements MembersInjector<DrewListActivity> {
  private final Provider<DrewListPresenter> presenterProvider;

  public DrewListActivity_MembersInjector(Provider<DrewListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrewListActivity> create(
      Provider<DrewListPresenter> presenterProvider) {
    return new DrewListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrewListActivity instance) {
    // One get per injection, so the provider's scope decides whether repeated injections share a
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
