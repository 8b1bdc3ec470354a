package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.LogoutActivity;
import com.bradabex.hongbao.di.provider2.LogoutModule;

import dagger.Component;

/**
 * The builder must be given a com.jess.arms.b.a.a instance together with LogoutModule.
 */
@com.jess.arms.b.c.a
@Component(
    dependencies = com.jess.arms.b.a.a.class,
    modules = LogoutModule.class
)
public interface LogoutComponent {
    void inject(LogoutActivity instance);
}
