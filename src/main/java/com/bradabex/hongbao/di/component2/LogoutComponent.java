package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.LogoutActivity;
import com.bradabex.hongbao.di.provider2.LogoutModule;

import dagger.Component;

/**
 * The builder must be given a com.jess.arms.di.component.AppComponent instance together with LogoutModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = LogoutModule.class
)
public interface LogoutComponent {
    void inject(LogoutActivity instance);
}
