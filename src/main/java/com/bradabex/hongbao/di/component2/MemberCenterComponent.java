/*
 * Declares an activity-scoped Dagger component for MemberCenterActivity. Dagger generates the
 * implementation, which draws on AppComponent as a dependency and takes its bindings from
 * MemberCenterModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MemberCenterModule;
import com.bradabex.hongbao.module.mine.ui.activity.MemberCenterActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MemberCenterModule.class
)
public interface MemberCenterComponent {
    void inject(MemberCenterActivity instance);
}
