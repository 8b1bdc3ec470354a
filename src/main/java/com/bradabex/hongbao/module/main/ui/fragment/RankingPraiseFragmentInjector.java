/*
 * Fills a RankingPraiseFragment's presenter: a RankingPraisePresenter is taken from the stored
 * provider and handed with the fragment to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.RankingPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPraiseFragmentInjector implements MembersInjector<RankingPraiseFragment> {

    private final Provider<RankingPraisePresenter> presenterProvider;

    public RankingPraiseFragmentInjector(Provider<RankingPraisePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory matching the constructor; the provider is not checked, so a null one fails later, in
     * injectMembers.
     */
    public static MembersInjector<RankingPraiseFragment> create(Provider<RankingPraisePresenter> presenterProvider) {
        return new RankingPraiseFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RankingPraiseFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
