/*
 * Declares a fragment-scoped Dagger component. Its single inject method fills SearchSiteFragment's
 * injected members from SearchSiteModule bindings and objects exposed by AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchSiteModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and SearchSiteModule to inject SearchSiteFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SearchSiteModule.class)
public interface SearchSiteComponent {
    void inject(SearchSiteFragment fragment);
}
