/*
 * Dagger implements this interface at build time. inject fills the activity's injected members,
 * and activity-scoped bindings are shared only within one built component instance.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddressActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddressModule;

/**
 * Component that injects BlindBoxAddressActivity, built from BlindBoxAddressModule and the AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BlindBoxAddressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxAddressComponent {

    void inject(BlindBoxAddressActivity blindBoxAddressActivity);
}
