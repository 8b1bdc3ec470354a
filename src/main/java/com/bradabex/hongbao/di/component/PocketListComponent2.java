package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PocketListModule;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;

import dagger.Component;

/**
 * Building needs a com.jess.arms.b.a.a instance, and the other bindings come from
 * PocketListModule.
 */
@com.jess.arms.b.c.b
@Component(
        dependencies = com.jess.arms.b.a.a.class,
        modules = {PocketListModule.class}
)
public interface PocketListComponent2 {
    void inject(PocketListFragment fragment);
}
