/*
 * Supplies a TradingActivity with its presenter. The static create factory wraps a Provider, and
 * injectMembers asks that provider for a TradingPresenter and hands it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.TradingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingActivityMembersInjector implements MembersInjector<TradingActivity> {
  private final Provider<TradingPresenter> presenterProvider;

  public TradingActivityMembersInjector(Provider<TradingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradingActivity> create(
      Provider<TradingPresenter> presenterProvider) {
    return new TradingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradingActivity instance) {
    // The provider is asked once for each injection, so whether two activities share one presenter
    // depends on how that provider is scoped.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
