/*
 * Declares the fragment-scoped injector for WalkFragment; it lists MainViewModule and
 * UnionAdModule as modules and depends on an AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MainViewModule;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = {MainViewModule.class, UnionAdModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WalkComponent {

    void inject(WalkFragment fragment);
}
