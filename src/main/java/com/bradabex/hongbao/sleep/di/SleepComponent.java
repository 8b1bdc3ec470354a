/*
 * Fragment-scoped Dagger component built from SleepModule on top of AppComponent; its one method
 * injects a SleepFragment.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.ui.fragment.SleepFragment;
import com.bradabex.hongbao.sleep.inject.SleepModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SleepModule.class, dependencies = AppComponent.class)
public interface SleepComponent {
    void inject(SleepFragment target);
}
