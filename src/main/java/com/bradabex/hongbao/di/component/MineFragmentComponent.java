/*
 * Fragment-scoped Dagger injector that fills MineFragment's members from MineModule and the
 * objects exposed by AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.MineModule;
import com.bradabex.hongbao.module.main.ui.fragment.MineFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
    dependencies = com.jess.arms.di.component.AppComponent.class,
    modules = MineModule.class
)
public interface MineFragmentComponent {
    void inject(MineFragment fragment);
}
