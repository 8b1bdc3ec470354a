/*
 * Exposes the view held by ArticleWebModule as a Factory for SettingsContract.View2; get() goes
 * through provideFromModule and proxyProvide, which call provideView and reject null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleWebViewFactory implements Factory<SettingsContract.View2> {
    private final ArticleWebModule module;

    public ArticleWebViewFactory(ArticleWebModule module) {
        this.module = module;
    }

    public static ArticleWebViewFactory create(ArticleWebModule module) {
        return new ArticleWebViewFactory(module);
    }

    @Override
    public SettingsContract.View2 get() {
        return provideFromModule(module);
    }

    public static SettingsContract.View2 provideFromModule(ArticleWebModule module) {
        return proxyProvide(module);
    }

    public static SettingsContract.View2 proxyProvide(ArticleWebModule module) {
        // provideView returns the constructor argument unchanged, so a module built with a null
        // view makes every get() throw NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
