/*
 * Activity-scoped; DaggerBlindBoxOrderDetailsComponent implements it, and that builder requires
 * both the module and the AppComponent before build, so inject only ever runs on a fully wired
 * graph.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderDetailsActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModule;

/**
 * Component that injects BlindBoxOrderDetailsActivity, built from BlindBoxOrderDetailsModule and the AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BlindBoxOrderDetailsModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxOrderDetailsComponent {

    void inject(BlindBoxOrderDetailsActivity blindBoxOrderDetailsActivity);
}
