/*
 * Declares the activity-scoped Dagger component that injects ProfileMainActivity. Its bindings
 * come from ProfileMainModule, FollowModule and LikeModule, plus whatever the AppComponent
 * exposes, and an AppComponent instance must be supplied to build it.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.di.provider.ProfileMainModule;
import com.bradabex.hongbao.feature.user.di.module.FollowModule;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
        dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {ProfileMainModule.class, FollowModule.class, LikeModule.class}
)
public interface ProfileMainComponent {

    void inject(ProfileMainActivity activity);
}
