/*
 * Injects an AccountManagerPresenter into an AccountManagerActivity: the presenter comes from the
 * provider stored at construction and is set through the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.AccountManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivityMembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountManagerPresenter> presenterProvider;

  public AccountManagerActivityMembersInjector(Provider<AccountManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AccountManagerActivity> create(Provider<AccountManagerPresenter> presenterProvider) {
    return new AccountManagerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // The provider is read on each call, so this injector holds no presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
