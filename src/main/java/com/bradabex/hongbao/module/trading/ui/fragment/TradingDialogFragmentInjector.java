/*
 * Supplies a TradingDialogFragment with its presenter: each injectMembers call takes one instance
 * from the provider and hands it to the shared bottom-dialog base injector, which sets the
 * fragment's presenter field.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.TradingDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingDialogFragmentInjector implements MembersInjector<TradingDialogFragment> {

    /**
     * Asked once per injection, so the provider's scope decides whether separate fragments get the
     * same presenter or fresh ones.
     */
    private final Provider<TradingDialogPresenter> provider;

    public TradingDialogFragmentInjector(Provider<TradingDialogPresenter> tradingDialogPresenterProvider) {
        this.provider = tradingDialogPresenterProvider;
    }

    public static MembersInjector<TradingDialogFragment> create(Provider<TradingDialogPresenter> tradingDialogPresenterProvider) {
        return new TradingDialogFragmentInjector(tradingDialogPresenterProvider);
    }

    @Override
    public void injectMembers(TradingDialogFragment instance) {
        BaseBottomDialogFragmentInjector.injectPresenter(instance, provider.get());
    }

}
