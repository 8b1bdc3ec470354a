/*
 * Dagger members injector for StoreGoodsSearchActivity. It keeps a StoreGoodsSearchPresenter
 * provider from construction. On each injectMembers call it fetches a presenter and gives it, with
 * the activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreGoodsSearchActivity_MembersInjector implements MembersInjector<StoreGoodsSearchActivity> {
    private final Provider<StoreGoodsSearchPresenter> presenterProvider;

    public StoreGoodsSearchActivity_MembersInjector(Provider<StoreGoodsSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreGoodsSearchActivity> create(
            Provider<StoreGoodsSearchPresenter> presenterProvider) {
        return new StoreGoodsSearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreGoodsSearchActivity instance) {
        // The helper is shared with the other activity injectors in this package, so presenter
        // injection goes through one place.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
