/*
 * Activity-scoped Dagger component joining SleepReportModule and AppComponent, implemented by
 * DaggerSleepReportComponent; inject() fills a SleepReportActivity.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;
import com.bradabex.hongbao.sleep.inject.SleepReportModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SleepReportModule.class, dependencies = AppComponent.class)
public interface SleepReportComponent {
    void inject(SleepReportActivity target);
}
