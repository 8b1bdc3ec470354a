/*
 * Injects two presenters into a WithdrawActivity: a WithdrawPresenter through the shared
 * base-activity injector, and an AccountBindPresenter straight into the activity's
 * accountBindPresenter field. Both providers are stored at construction, and each is asked for one
 * presenter per injectMembers call.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.presenter.AccountBindPresenter;
import com.bradabex.hongbao.module.mine.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> withdrawPresenterProvider;

  private final Provider<AccountBindPresenter> accountBindPresenterProvider;

  public WithdrawActivityMembersInjector(
      Provider<WithdrawPresenter> withdrawPresenterProvider,
      Provider<AccountBindPresenter> accountBindPresenterProvider) {
    this.withdrawPresenterProvider = withdrawPresenterProvider;
    this.accountBindPresenterProvider = accountBindPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> withdrawPresenterProvider,
      Provider<AccountBindPresenter> accountBindPresenterProvider) {
    return new WithdrawActivityMembersInjector(
        withdrawPresenterProvider, accountBindPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // The base presenter is set before the account-bind one. If the first provider throws, neither
    // presenter is injected, because the second fetch never runs.
    BaseActivityMembersInjector.injectPresenter(instance, withdrawPresenterProvider.get());
    injectAccountBindPresenter(instance, accountBindPresenterProvider.get());
  }

  /**
   * Static setter that assigns the given presenter unchanged.
   */
  public static void injectAccountBindPresenter(
      WithdrawActivity instance, AccountBindPresenter accountBindPresenter) {
    instance.accountBindPresenter = accountBindPresenter;
  }
}
