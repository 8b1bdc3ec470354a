/*
 * Supplies a SearchSiteFragment with the SearchSitePresenter from the stored provider, set through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.SearchSitePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSiteFragmentInjector implements MembersInjector<SearchSiteFragment> {

    private final Provider<SearchSitePresenter> presenterProvider;

    public SearchSiteFragmentInjector(Provider<SearchSitePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does the same as the constructor; a null provider is accepted here and fails only when
     * injectMembers runs.
     */
    public static MembersInjector<SearchSiteFragment> create(Provider<SearchSitePresenter> presenterProvider) {
        return new SearchSiteFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchSiteFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
