/*
 * Activity-scoped Dagger component that injects SearchLocationActivity from SearchLocationModule
 * bindings plus AppComponent objects; SearchLocationComponentImpl implements it.
 */
package com.bradabex.hongbao.component;

import com.bradabex.hongbao.di.feed.SearchLocationModule;
import com.bradabex.hongbao.module.feed.ui.activity.SearchLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchLocationModule.class, dependencies = AppComponent.class)
public interface SearchLocationComponent {

	void inject(SearchLocationActivity activity);
}
