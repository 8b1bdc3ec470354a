package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Holds the provider, not the presenter, so each injection of a StoreGoodsSearchActivity asks the
 * provider anew.
 */
public final class StoreGoodsSearchActivity_MembersInjector implements g_2<StoreGoodsSearchActivity> {
    private final Provider<StoreGoodsSearchPresenter> presenterProvider;

    public StoreGoodsSearchActivity_MembersInjector(Provider<StoreGoodsSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<StoreGoodsSearchActivity> create(
            Provider<StoreGoodsSearchPresenter> presenterProvider) {
        return new StoreGoodsSearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(StoreGoodsSearchActivity instance) {
        // Delegates to the base-activity helper instead of writing the field here, like the other
        // activity injectors in this package.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
