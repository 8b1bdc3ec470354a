/*
 * Declares the Dagger component that injects CommonWithdrawDialog. It uses FragmentScope rather
 * than ActivityScope, with bindings from CommonWithdrawModule and AppComponent.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.CommonWithdrawModule;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonWithdrawDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = CommonWithdrawModule.class
)
public interface CommonWithdrawComponent {
    void inject(CommonWithdrawDialog instance);
}
