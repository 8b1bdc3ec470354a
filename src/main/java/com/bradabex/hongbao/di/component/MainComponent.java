package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MainModule;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import dagger.Component;

/**
 * Combines MainModule and SettingsModule with the com.jess.arms.b.a.a dependency to inject
 * MainActivity.
 */
@com.jess.arms.b.c.a
@Component(dependencies = com.jess.arms.b.a.a.class,modules = {MainModule.class, SettingsModule.class})
public  interface MainComponent{
    void inject(MainActivity activity);
}
