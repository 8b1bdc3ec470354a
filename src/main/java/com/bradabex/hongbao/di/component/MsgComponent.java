/*
 * Activity-scoped Dagger component; the scope lets module bindings that carry the same scope live
 * once per component instance.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MsgModule;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivity;

/**
 * Injects MsgActivity from MsgModule and the app component.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = MsgModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface MsgComponent {

    void inject(MsgActivity activity);
}
