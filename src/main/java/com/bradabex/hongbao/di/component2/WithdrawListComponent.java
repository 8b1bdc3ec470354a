package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;
import com.bradabex.hongbao.di.provider2.WithdrawListModule;

import dagger.Component;

/**
 * The builder must be given a com.jess.arms.di.component.AppComponent instance as well as WithdrawListModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = WithdrawListModule.class
)
public interface WithdrawListComponent {
    void inject(WithdrawListActivity activity);
}
