/*
 * Activity-scoped Dagger component that combines DownApkModule bindings with AppComponent services
 * to inject DownApkListActivity. DaggerDownApkComponent implements it.
 */
package com.bradabex.hongbao.task.downapk.di.component;

import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.bradabex.hongbao.task.downapk.di.module.DownApkModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DownApkModule.class, dependencies = AppComponent.class)
public interface DownApkComponent {

    /**
     * Fills the activity's presenter.
     */
    void inject(DownApkListActivity activity);
}
