/*
 * Declares the injection graph for WelfareRedPacketActivity, built from WelfareRedPacketModule
 * plus the app-wide AppComponent under the activity scope.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.WelfareRedPacketModule;
import com.bradabex.hongbao.module.main.ui.activity.WelfareRedPacketActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = WelfareRedPacketModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WelfareRedPacketActivityComponent {
    void inject(WelfareRedPacketActivity activity);
}
