/*
 * Gives a TradingDoneFragment its presenter by taking one instance from the provider on each
 * injectMembers call and passing it to the framework's base fragment injector, which stores it as
 * the fragment's mPresenter.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import com.bradabex.hongbao.module.trading.presenter.TradingDonePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingDoneFragmentInjector implements MembersInjector<TradingDoneFragment> {
    private final Provider<TradingDonePresenter> provider;

    public TradingDoneFragmentInjector(Provider<TradingDonePresenter> tradingDonePresenterProvider) {
        this.provider = tradingDonePresenterProvider;
    }

    public static MembersInjector<TradingDoneFragment> create(
            Provider<TradingDonePresenter> tradingDonePresenterProvider) {
        return new TradingDoneFragmentInjector(tradingDonePresenterProvider);
    }

    @Override
    public void injectMembers(TradingDoneFragment instance) {
        // A fresh get() on every call means the provider's scoping, not this class, decides
        // whether presenters are shared between fragments.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.provider.get());
    }
}
