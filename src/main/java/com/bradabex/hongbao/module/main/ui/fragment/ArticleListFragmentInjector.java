/*
 * Supplies an ArticleListFragment with its presenter by asking the stored provider for an
 * ArticleListPresenter and handing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.ArticleListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListFragmentInjector implements MembersInjector<ArticleListFragment> {

    private final Provider<ArticleListPresenter> presenterProvider;

    public ArticleListFragmentInjector(Provider<ArticleListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does the same as the constructor; the provider is not checked here, so a null one only fails
     * later, with a NullPointerException, when injectMembers calls get().
     */
    public static MembersInjector<ArticleListFragment> create(Provider<ArticleListPresenter> presenterProvider) {
        return new ArticleListFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ArticleListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
