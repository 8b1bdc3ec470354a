/*
 * Declares a fragment-scoped Dagger component that injects MyCashFragment using objects exposed by
 * AppComponent and bindings from MyCashModule.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.MyCashModule;
import com.bradabex.hongbao.module.mine.ui.fragment.MyCashFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MyCashModule.class
)
public interface MyCashComponent {
    void inject(MyCashFragment instance);
}
