/*
 * Dagger members injector for SearchResultActivity. It stores a SearchResultPresenter provider,
 * and injectMembers requests one presenter and hands it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
    private final Provider<SearchResultPresenter> presenterProvider;

    public SearchResultActivity_MembersInjector(Provider<SearchResultPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchResultActivity> create(
            Provider<SearchResultPresenter> presenterProvider) {
        return new SearchResultActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        // If get() throws, the exception propagates out of injectMembers and injectPresenter is
        // never reached for this call.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
