/*
 * Dagger component under fragment scope that combines the app-wide bindings with the community
 * bindings to fill CommunityFragment's dependencies.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CommunityModule;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and CommunityModule to inject CommunityFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CommunityModule.class)
public interface CommunityFragmentComponent {
    void inject(CommunityFragment fragment);
}
