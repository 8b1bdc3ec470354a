/*
 * Wires a MarketFigurePresenter into a MarketFigureActivity. The Provider is kept from
 * construction and used once per injectMembers call, and the base-activity helper does the field
 * assignment.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MarketFigurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFigureActivityMembersInjector implements MembersInjector<MarketFigureActivity> {

    private final Provider<MarketFigurePresenter> presenterProvider;

    public MarketFigureActivityMembersInjector(Provider<MarketFigurePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MarketFigureActivity> create(Provider<MarketFigurePresenter> presenterProvider) {
        return new MarketFigureActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MarketFigureActivity instance) {
        // Calling injectMembers again on the same activity replaces its presenter with a new get()
        // result.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
