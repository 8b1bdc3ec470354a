/*
 * Activity-scoped Dagger component that combines SleepMakeMoneyModule with AppComponent's
 * bindings; DaggerSleepMakeMoneyComponent implements it, and inject() fills a
 * SleepMakeMoneyActivity's members.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;
import com.bradabex.hongbao.sleep.inject.SleepMakeMoneyModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SleepMakeMoneyModule.class, dependencies = AppComponent.class)
public interface SleepMakeMoneyComponent {
    void inject(SleepMakeMoneyActivity target);
}
