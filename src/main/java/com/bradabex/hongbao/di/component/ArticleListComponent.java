/*
 * A fragment-scoped component declaration; bindings scoped to FragmentScope are created once per
 * built component, so each component instance holds its own set.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ArticleListModule;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleListFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and ArticleListModule to inject ArticleListFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ArticleListModule.class)
public interface ArticleListComponent {
    /**
     * Fills the fragment's injected members; build the component first and call this before the
     * fragment uses them.
     */
    void inject(ArticleListFragment fragment);
}
