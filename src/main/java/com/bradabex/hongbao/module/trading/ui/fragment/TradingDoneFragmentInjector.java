package com.bradabex.hongbao.module.trading.ui.fragment;

import com.bradabex.hongbao.module.trading.presenter.TradingDonePresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Hands a presenter from the provider to a TradingDoneFragment.
 */
public final class TradingDoneFragmentInjector implements g_2<TradingDoneFragment> {
    private final Provider<TradingDonePresenter> provider;

    public TradingDoneFragmentInjector(Provider<TradingDonePresenter> tradingDonePresenterProvider) {
        this.provider = tradingDonePresenterProvider;
    }

    public static g_2<TradingDoneFragment> create(
            Provider<TradingDonePresenter> tradingDonePresenterProvider) {
        return new TradingDoneFragmentInjector(tradingDonePresenterProvider);
    }

    @Override
    public void a(TradingDoneFragment instance) {
        // get() runs on each injection, so every fragment gets whatever the provider yields at
        // that moment. Nothing is cached here.
        e_2.a(instance, this.provider.get());
    }
}
