package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.ArticleDetailsPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Injector for ArticleDetailsActivity. One provider is held, and it is asked once per call to a().
 */
public final class ArticleDetailsActivity_MembersInjector implements g_2<ArticleDetailsActivity> {
    private final Provider<ArticleDetailsPresenter> presenterProvider;

    public ArticleDetailsActivity_MembersInjector(Provider<ArticleDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<ArticleDetailsActivity> create(
            Provider<ArticleDetailsPresenter> presenterProvider) {
        return new ArticleDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(ArticleDetailsActivity instance) {
        // Delegates the field write to the shared base-activity helper, matching the other
        // single-presenter injectors here.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
