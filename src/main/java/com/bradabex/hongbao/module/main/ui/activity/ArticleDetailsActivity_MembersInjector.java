/*
 * Dagger members injector for ArticleDetailsActivity. create or the constructor stores the
 * presenter provider. Each injectMembers call then obtains a presenter from it and passes it with
 * the activity to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.ArticleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
    private final Provider<ArticleDetailsPresenter> presenterProvider;

    public ArticleDetailsActivity_MembersInjector(Provider<ArticleDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArticleDetailsActivity> create(
            Provider<ArticleDetailsPresenter> presenterProvider) {
        return new ArticleDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ArticleDetailsActivity instance) {
        // Calling get() here rather than in the constructor means no presenter is created until an
        // activity is actually injected.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
