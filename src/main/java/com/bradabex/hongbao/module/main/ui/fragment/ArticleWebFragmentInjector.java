/*
 * Injects an ArticleWebFragment: the ArticleWebPresenter from the stored provider is passed to
 * BaseFragment_MembersInjector.injectMPresenter along with the fragment.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.ArticleWebPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleWebFragmentInjector implements MembersInjector<ArticleWebFragment> {

    private final Provider<ArticleWebPresenter> presenterProvider;

    public ArticleWebFragmentInjector(Provider<ArticleWebPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArticleWebFragment> create(Provider<ArticleWebPresenter> presenterProvider) {
        return new ArticleWebFragmentInjector(presenterProvider);
    }

    /**
     * The presenter is fetched anew on every call, so injecting the same fragment twice can swap
     * in a different instance if the binding is unscoped.
     */
    @Override
    public void injectMembers(ArticleWebFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
