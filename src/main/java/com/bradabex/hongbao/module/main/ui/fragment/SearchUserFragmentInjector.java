/*
 * Injects a SearchUserFragment by passing the SearchUserPresenter obtained from the stored
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.SearchUserPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserFragmentInjector implements MembersInjector<SearchUserFragment> {

    /**
     * Set once by the constructor; whether get() returns a shared or a new presenter depends on
     * the binding's scope.
     */
    private final Provider<SearchUserPresenter> presenterProvider;

    public SearchUserFragmentInjector(Provider<SearchUserPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchUserFragment> create(Provider<SearchUserPresenter> presenterProvider) {
        return new SearchUserFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchUserFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
