/*
 * Gives a GambitDetailsActivity its presenter when Dagger passes in an instance to fill. The
 * static create factory wraps a Provider. Each injectMembers call takes one GambitDetailsPresenter
 * from that Provider and hands it to BaseActivityMembersInjector.injectPresenter, the shared
 * helper that sets the base activity's presenter field.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.GambitDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GambitDetailsActivityMembersInjector implements MembersInjector<GambitDetailsActivity> {

    private final Provider<GambitDetailsPresenter> presenterProvider;

    public GambitDetailsActivityMembersInjector(Provider<GambitDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GambitDetailsActivity> create(Provider<GambitDetailsPresenter> presenterProvider) {
        return new GambitDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GambitDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
