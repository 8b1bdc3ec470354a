/*
 * Declares a @FragmentScope Dagger component that injects a TreasureFragment from TreasureModule
 * bindings plus the objects the AppComponent exposes.
 */
package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.TreasureModule;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TreasureModule.class)
public interface TreasureComponent {

    void inject(TreasureFragment fragment);
}
