package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchResultModule;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;

import dagger.Component;

/**
 * Requires a com.jess.arms.b.a.a instance and SearchResultModule to inject SearchResultActivity.
 */
@com.jess.arms.b.c.a
@Component(dependencies = com.jess.arms.b.a.a.class,modules = SearchResultModule.class)
public interface SearchResultComponent {
    void inject(SearchResultActivity activity);
}
