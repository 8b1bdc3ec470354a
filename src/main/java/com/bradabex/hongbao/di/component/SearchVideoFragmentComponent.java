/*
 * Declares a fragment-scoped Dagger component whose single inject method fills
 * SearchVideoFragment's members from SearchVideoModule bindings and the objects the AppComponent
 * exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchVideoModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchVideoFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and SearchVideoModule to inject SearchVideoFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SearchVideoModule.class)
public interface SearchVideoFragmentComponent {
    void inject(SearchVideoFragment fragment);
}
