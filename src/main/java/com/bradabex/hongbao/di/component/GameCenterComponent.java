/*
 * Declares an activity-scoped component that injects a GameCenterActivity, using GameCenterModule
 * and depending on the AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.GameCenterModule;
import com.bradabex.hongbao.module.main.ui.activity.GameCenterActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = GameCenterModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface GameCenterComponent {
    void inject(GameCenterActivity activity);

}
