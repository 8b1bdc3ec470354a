/*
 * Fragment-scoped Dagger injector: inject fills KsVideoFragment from KsVideoModule plus the
 * objects AppComponent exposes, so that component must be supplied when this one is built.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.KsVideoModule;
import com.bradabex.hongbao.module.main.ui.fragment.KsVideoFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and KsVideoModule to inject KsVideoFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = KsVideoModule.class)
public interface KsVideoComponent {
    void inject(KsVideoFragment fragment);
}
