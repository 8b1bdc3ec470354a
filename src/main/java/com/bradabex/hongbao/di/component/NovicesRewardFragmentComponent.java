/*
 * Declares the fragment-scoped Dagger component for NovicesRewardFragment, which joins
 * NovicesRewardModule and UnionAdModule bindings with objects the AppComponent exposes. An
 * AppComponent is required to build it.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.NovicesRewardModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.NovicesRewardFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {NovicesRewardModule.class, UnionAdModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface NovicesRewardFragmentComponent {

    void inject(NovicesRewardFragment fragment);
}
