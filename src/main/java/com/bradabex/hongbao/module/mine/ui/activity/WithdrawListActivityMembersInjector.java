/*
 * Injects a WithdrawListPresenter into a WithdrawListActivity: injectMembers gets one from the
 * provider kept since construction and passes it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.WithdrawListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawListActivityMembersInjector implements MembersInjector<WithdrawListActivity> {
  private final Provider<WithdrawListPresenter> presenterProvider;

  public WithdrawListActivityMembersInjector(Provider<WithdrawListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory identical in effect to the constructor.
   */
  public static MembersInjector<WithdrawListActivity> create(
      Provider<WithdrawListPresenter> presenterProvider) {
    return new WithdrawListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawListActivity instance) {
    // The provider is called only here, once per injection.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
