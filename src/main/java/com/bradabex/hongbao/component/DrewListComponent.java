/*
 * Activity-scoped Dagger component that injects DrewListActivity from bindings in DrewListModule
 * together with the objects the AppComponent dependency exposes.
 */
package com.bradabex.hongbao.component;

import com.bradabex.hongbao.di.feed.DrewListModule;
import com.bradabex.hongbao.module.feed.ui.activity.DrewListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DrewListModule.class, dependencies = AppComponent.class)
public interface DrewListComponent {

	void inject(DrewListActivity activity);
}
