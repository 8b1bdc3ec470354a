/*
 * Declares an activity-scoped Dagger component with a single inject method for MainActivity. Its
 * modules come from two different provider packages, and the external dependencies come from
 * AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MainModule;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import dagger.Component;

/**
 * Combines MainModule and SettingsModule with the com.jess.arms.di.component.AppComponent dependency to inject
 * MainActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = {MainModule.class, SettingsModule.class})
public  interface MainComponent{
    void inject(MainActivity activity);
}
