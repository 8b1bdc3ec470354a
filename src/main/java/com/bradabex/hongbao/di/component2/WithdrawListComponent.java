package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;
import com.bradabex.hongbao.mvp.mine.di.module.WithdrawListModule;

import dagger.Component;

/**
 * The builder must be given a com.jess.arms.b.a.a instance as well as WithdrawListModule.
 */
@com.jess.arms.b.c.a
@Component(
    dependencies = com.jess.arms.b.a.a.class,
    modules = WithdrawListModule.class
)
public interface WithdrawListComponent {
    void inject(WithdrawListActivity activity);
}
