/*
 * Supplies a TradingRecordActivity with its presenter. The static create factory wraps a Provider,
 * and injectMembers takes a TradingRecordPresenter from it and passes it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.TradingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingRecordActivityMembersInjector implements MembersInjector<TradingRecordActivity> {
  private final Provider<TradingRecordPresenter> presenterProvider;

  public TradingRecordActivityMembersInjector(Provider<TradingRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradingRecordActivity> create(
      Provider<TradingRecordPresenter> presenterProvider) {
    return new TradingRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradingRecordActivity instance) {
    // The provider is asked once for each injection, so the provider's scope decides whether
    // presenters are shared.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
