package com.bradabex.hongbao.module.trading.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.TradingOrderPresenter;
import com.jess.arms.base.e_2;

import h.g_2;

import javax.inject.Provider;

/**
 * Hands a presenter from the provider to a TradingOrderFragment.
 */
public final class TradingOrderFragmentInjector implements g_2<TradingOrderFragment> {
    private final Provider<TradingOrderPresenter> provider;

    public TradingOrderFragmentInjector(Provider<TradingOrderPresenter> tradingOrderPresenterProvider) {
        this.provider = tradingOrderPresenterProvider;
    }

    public static g_2<TradingOrderFragment> create(
            Provider<TradingOrderPresenter> tradingOrderPresenterProvider) {
        return new TradingOrderFragmentInjector(tradingOrderPresenterProvider);
    }

    @Override
    public void a(TradingOrderFragment instance) {
        // get() runs on each injection, so every fragment gets whatever the provider yields at
        // that moment. Nothing is cached here.
        e_2.a(instance, this.provider.get());
    }
}
