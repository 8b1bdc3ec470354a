/*
 * Gives a SearchGambitFragment its presenter by fetching a SearchGambitPresenter from the stored
 * provider and passing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.SearchGambitPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGambitFragmentInjector implements MembersInjector<SearchGambitFragment> {

    private final Provider<SearchGambitPresenter> presenterProvider;

    public SearchGambitFragmentInjector(Provider<SearchGambitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchGambitFragment> create(Provider<SearchGambitPresenter> presenterProvider) {
        return new SearchGambitFragmentInjector(presenterProvider);
    }

    /**
     * One presenter is fetched per call; with an unscoped binding, a second injection hands the
     * fragment a new instance.
     */
    @Override
    public void injectMembers(SearchGambitFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
