/*
 * Declares the activity-scoped Dagger component that fills in AccountManagerActivity, taking
 * shared objects from AppComponent and screen bindings from AccountManagerModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.AccountManagerModule;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;

import dagger.Component;

/**
 * Built by AccountManagerComponentImpl from AppComponent and AccountManagerModule.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = AccountManagerModule.class
)
public interface AccountManagerComponent {
    /**
     * AccountManagerComponentImpl implements this by handing the activity the presenter it has
     * cached.
     */
    void inject(AccountManagerActivity instance);
}
