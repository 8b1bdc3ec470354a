package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.LikeSmallVideoActivity;
import com.bradabex.hongbao.di.provider2.LikeSmallVideoModule;

import dagger.Component;

/**
 * Dagger requires the builder to receive a com.jess.arms.di.component.AppComponent instance alongside
 * LikeSmallVideoModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = LikeSmallVideoModule.class
)
public interface LikeSmallVideoComponent {
    void inject(LikeSmallVideoActivity instance);
}
