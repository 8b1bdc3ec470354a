/*
 * Injects SearchActivity. A stored provider yields a SearchPresenter each time injectMembers runs,
 * and BaseActivityMembersInjector.injectPresenter receives both the activity and that presenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    /**
     * Final and set once in the constructor, so the same provider serves every activity this
     * injector handles.
     */
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchActivity> create(
            Provider<SearchPresenter> presenterProvider) {
        return new SearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
