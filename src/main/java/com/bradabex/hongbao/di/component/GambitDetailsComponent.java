/*
 * Activity-scoped Dagger injector: each inject call fills GambitDetailsActivity's members from
 * GambitDetailsModule bindings and whatever AppComponent exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GambitDetailsModule;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and GambitDetailsModule to inject GambitDetailsActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = GambitDetailsModule.class)
public interface GambitDetailsComponent {
    void inject(GambitDetailsActivity activity);
}
