/*
 * Declares an activity-scoped Dagger component that injects WithdrawSucActivity, built from
 * AppComponent and WithdrawSucModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.WithdrawSucActivity;
import com.bradabex.hongbao.di.provider2.WithdrawSucModule;

import dagger.Component;

/**
 * The builder needs a com.jess.arms.di.component.AppComponent instance in addition to WithdrawSucModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = WithdrawSucModule.class
)
public interface WithdrawSucComponent {
    /**
     * The component class that Dagger generates for this interface implements this method.
     */
    void inject(WithdrawSucActivity instance);
}
