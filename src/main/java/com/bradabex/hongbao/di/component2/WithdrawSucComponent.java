package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.WithdrawSucActivity;
import com.bradabex.hongbao.di.provider2.WithdrawSucModule;

import dagger.Component;

/**
 * The builder needs a com.jess.arms.b.a.a instance in addition to WithdrawSucModule.
 */
@com.jess.arms.b.c.a
@Component(
    dependencies = com.jess.arms.b.a.a.class,
    modules = WithdrawSucModule.class
)
public interface WithdrawSucComponent {
    void inject(WithdrawSucActivity instance);
}
