/*
 * Declares the activity-scoped Dagger component that injects BlackListActivity, with shared
 * objects from AppComponent and screen bindings from BlackListModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.BlackListModule;
import com.bradabex.hongbao.module.mine.ui.activity.BlackListActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = BlackListModule.class
)
public interface BlackListComponent {
    void inject(BlackListActivity instance);
}
