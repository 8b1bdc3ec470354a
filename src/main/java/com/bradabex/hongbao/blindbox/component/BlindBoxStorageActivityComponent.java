/*
 * Activity-scoped Dagger component interface from which Dagger generates the implementation; any
 * @ActivityScope binding in BlindBoxStorageModule2 is created once per built component instance
 * and reused by every inject on it.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule2;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxStorageActivity;

/**
 * Requires com.jess.arms.di.component.AppComponent and BlindBoxStorageModule2; inject takes a BlindBoxStorageActivity.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BlindBoxStorageModule2.class)
public interface BlindBoxStorageActivityComponent {

    void inject(BlindBoxStorageActivity activity);

}
