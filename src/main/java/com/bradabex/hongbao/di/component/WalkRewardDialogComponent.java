/*
 * Declares a fragment-scoped Dagger component whose only method injects WalkRewardDialogFrag,
 * taking bindings from WalkRewardModule and the AppComponent passed in as a dependency.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.WalkRewardModule;
import com.bradabex.hongbao.module.main.ui.fragment.WalkRewardDialogFrag;

import dagger.Component;

/**
 * Requires WalkRewardModule and the app component, and fills WalkRewardDialogFrag.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = WalkRewardModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WalkRewardDialogComponent {
    void inject(WalkRewardDialogFrag fragment);
}
