/*
 * Declares an activity-scoped Dagger component that injects a SettingsActivity from SettingsModule
 * bindings and the objects exposed by AppComponent.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {

    void inject(SettingsActivity activity);
}
