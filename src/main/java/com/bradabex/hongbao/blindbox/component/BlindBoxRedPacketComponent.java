/*
 * Activity-scoped; DaggerBlindBoxRedPacketComponent implements it and caches one presenter per
 * component instance, so all activities injected through one component instance share that
 * presenter.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxRedPacketActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModule;

/**
 * Component that injects BlindBoxRedPacketActivity, built from BlindBoxRedPacketModule and the AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BlindBoxRedPacketModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxRedPacketComponent {

    void inject(BlindBoxRedPacketActivity blindBoxRedPacketActivity);
}
