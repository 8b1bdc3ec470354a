/*
 * Declares a fragment-scoped Dagger component. Calling inject fills ArticleWebFragment's injected
 * members from ArticleWebModule bindings and from objects exposed by AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.ArticleWebModule;
import com.bradabex.hongbao.module.main.ui.fragment.ArticleWebFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and ArticleWebModule to inject ArticleWebFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ArticleWebModule.class)
public interface ArticleWebComponent {
    void inject(ArticleWebFragment fragment);
}
