/*
 * Declares the fragment-scoped Dagger component injecting RegressFragment, combining RegressModule
 * and UnionAdModule bindings with objects the AppComponent dependency exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.RegressModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.RegressFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {RegressModule.class, UnionAdModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface RegressComponent {

    void inject(RegressFragment fragment);
}
