/*
 * Supplies a RankingListActivity with its RankingListPresenter through Dagger. The static create
 * factory and the constructor only store the provider. The presenter is requested when
 * injectMembers runs and passed on to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.RankingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListActivity_MembersInjector implements MembersInjector<RankingListActivity> {
    private final Provider<RankingListPresenter> presenterProvider;

    public RankingListActivity_MembersInjector(Provider<RankingListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RankingListActivity> create(
            Provider<RankingListPresenter> presenterProvider) {
        return new RankingListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RankingListActivity instance) {
        // The activity is passed through as given; this class does no null check of its own.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
