package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.LikeVideoActivity;
import com.bradabex.hongbao.di.provider2.LikeVideoModule;

import dagger.Component;

/**
 * Dagger requires the builder to receive a com.jess.arms.di.component.AppComponent instance besides LikeVideoModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = LikeVideoModule.class
)
public interface LikeVideoComponent {
    void inject(LikeVideoActivity instance);
}
