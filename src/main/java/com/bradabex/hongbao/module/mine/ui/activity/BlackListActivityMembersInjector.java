/*
 * Supplies a BlackListActivity with its BlackListPresenter: injectMembers pulls a presenter from
 * the provider kept since construction and passes it, with the activity, to the shared
 * base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.BlackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivityMembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<BlackListPresenter> presenterProvider;

  public BlackListActivityMembersInjector(Provider<BlackListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<BlackListActivity> create(
      Provider<BlackListPresenter> presenterProvider) {
    return new BlackListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // Nothing is cached here; the provider decides on each call which instance is returned.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
