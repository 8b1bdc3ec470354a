package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PocketListModule;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;

import dagger.Component;

/**
 * Building needs a com.jess.arms.di.component.AppComponent instance, and the other bindings come from
 * PocketListModule.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = com.jess.arms.di.component.AppComponent.class,
        modules = {PocketListModule.class}
)
public interface PocketListComponent {
    void inject(PocketListFragment fragment);
}
