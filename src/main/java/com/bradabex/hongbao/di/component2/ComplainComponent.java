/*
 * Declares the activity-scoped Dagger component that injects ComplainActivity, drawing shared
 * objects from AppComponent and screen bindings from ComplainModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.ComplainModule;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = ComplainModule.class
)
public interface ComplainComponent {
    void inject(ComplainActivity instance);
}
