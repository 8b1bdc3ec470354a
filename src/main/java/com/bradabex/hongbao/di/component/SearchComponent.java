/*
 * Activity-scoped Dagger component that injects SearchActivity from SearchModule and from the
 * objects an AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchModule;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

    void inject(SearchActivity activity);

}
