/*
 * Supplies a TradingForumActivity with its presenter. The static create factory wraps a Provider,
 * and injectMembers takes a TradingForumPresenter from it and passes it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.trading.presenter.TradingForumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingForumActivityMembersInjector implements MembersInjector<TradingForumActivity> {
  private final Provider<TradingForumPresenter> presenterProvider;

  public TradingForumActivityMembersInjector(Provider<TradingForumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradingForumActivity> create(
      Provider<TradingForumPresenter> presenterProvider) {
    return new TradingForumActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradingForumActivity instance) {
    // The provider is asked once for each injection, so the provider's scope decides whether
    // presenters are shared.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
