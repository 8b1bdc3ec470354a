/*
 * Activity-scoped Dagger component that fills a HelpActivity's injected members from HelpModule
 * and from what the AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.HelpModule;
import com.bradabex.hongbao.module.mine.ui.activity.HelpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HelpModule.class)
public interface HelpComponent {

    void inject(HelpActivity activity);
}
