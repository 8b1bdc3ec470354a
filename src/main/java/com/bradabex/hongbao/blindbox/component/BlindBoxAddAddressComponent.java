/*
 * Dagger generates the implementation of this activity-scoped interface. Bindings in that scope
 * exist once per built component, and an AppComponent must be supplied when it is built.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxAddAddressActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddAddressModule;

/**
 * Component that injects BlindBoxAddAddressActivity, built from BlindBoxAddAddressModule and the AppComponent.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = BlindBoxAddAddressModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxAddAddressComponent {

    void inject(BlindBoxAddAddressActivity blindBoxAddAddressActivity);
}
