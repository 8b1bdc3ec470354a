package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.InputInviteActivity;
import com.bradabex.hongbao.di.provider2.InputInviteModule;

import dagger.Component;

/**
 * Dagger requires the builder to receive a com.jess.arms.di.component.AppComponent instance alongside
 * InputInviteModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = InputInviteModule.class
)
public interface InputInviteComponent {
    void inject(InputInviteActivity instance);
}
