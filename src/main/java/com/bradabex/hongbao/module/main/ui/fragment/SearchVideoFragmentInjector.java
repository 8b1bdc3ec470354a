/*
 * Gives a SearchVideoFragment its presenter: a SearchVideoPresenter is taken from the stored
 * provider and handed to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.SearchVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoFragmentInjector implements MembersInjector<SearchVideoFragment> {

    private final Provider<SearchVideoPresenter> presenterProvider;

    public SearchVideoFragmentInjector(Provider<SearchVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchVideoFragment> create(Provider<SearchVideoPresenter> presenterProvider) {
        return new SearchVideoFragmentInjector(presenterProvider);
    }

    /**
     * The provider is queried on every call, so injecting again may replace the fragment's
     * presenter with a different instance.
     */
    @Override
    public void injectMembers(SearchVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
