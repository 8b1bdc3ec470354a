package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchSiteModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.b.a.a instance and SearchSiteModule to inject SearchSiteFragment.
 */
@com.jess.arms.b.c.b
@Component(dependencies = com.jess.arms.b.a.a.class, modules = SearchSiteModule.class)
public interface SearchSiteComponent {
    void inject(SearchSiteFragment fragment);
}
