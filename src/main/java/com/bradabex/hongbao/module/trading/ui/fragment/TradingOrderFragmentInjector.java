/*
 * Gives a TradingOrderFragment its presenter: every injectMembers call pulls one instance from the
 * provider and passes it to the framework's base fragment injector, which assigns it to the
 * fragment's mPresenter field.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.TradingOrderPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingOrderFragmentInjector implements MembersInjector<TradingOrderFragment> {
    private final Provider<TradingOrderPresenter> provider;

    public TradingOrderFragmentInjector(Provider<TradingOrderPresenter> tradingOrderPresenterProvider) {
        this.provider = tradingOrderPresenterProvider;
    }

    public static MembersInjector<TradingOrderFragment> create(
            Provider<TradingOrderPresenter> tradingOrderPresenterProvider) {
        return new TradingOrderFragmentInjector(tradingOrderPresenterProvider);
    }

    @Override
    public void injectMembers(TradingOrderFragment instance) {
        // Because get() runs on every injection, presenter sharing across fragment instances
        // depends entirely on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.provider.get());
    }
}
