/*
 * Gives a WithdrawSucActivity its WithdrawSucPresenter by taking one from the stored provider
 * whenever injectMembers runs and sending it to the shared base-activity injector.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.presenter.WithdrawSucPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawSucActivityMembersInjector implements MembersInjector<WithdrawSucActivity> {
  private final Provider<WithdrawSucPresenter> presenterProvider;

  public WithdrawSucActivityMembersInjector(Provider<WithdrawSucPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<WithdrawSucActivity> create(
      Provider<WithdrawSucPresenter> presenterProvider) {
    return new WithdrawSucActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawSucActivity instance) {
    // Which instance the activity receives depends on the provider, not on this injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
