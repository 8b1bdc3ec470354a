/*
 * Declares an activity-scoped Dagger component. Its single inject method fills
 * SearchResultActivity's injected members from SearchResultModule bindings and objects exposed by
 * AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchResultModule;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and SearchResultModule to inject SearchResultActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = SearchResultModule.class)
public interface SearchResultComponent {
    void inject(SearchResultActivity activity);
}
