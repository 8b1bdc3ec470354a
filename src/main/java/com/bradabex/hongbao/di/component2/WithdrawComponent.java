/*
 * Declares an activity-scoped Dagger component that injects a WithdrawActivity from two modules,
 * WithdrawModule and AccountBindModule, plus the objects the AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.account.module.AccountBindModule;
import com.bradabex.hongbao.di.provider2.WithdrawModule;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {WithdrawModule.class, AccountBindModule.class})
public interface WithdrawComponent {

    void inject(WithdrawActivity activity);
}
