package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ArticleWebModule;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleWebFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.b.a.a instance and ArticleWebModule to inject ArticleWebFragment.
 */
@com.jess.arms.b.c.b
@Component(dependencies = com.jess.arms.b.a.a.class, modules = ArticleWebModule.class)
public interface ArticleWebComponent {
    void inject(ArticleWebFragment fragment);
}
