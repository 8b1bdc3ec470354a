/*
 * Declares a fragment-scoped Dagger component whose single inject method fills
 * SearchGambitFragment's members from SearchGambitModule bindings and the objects the AppComponent
 * exposes.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchGambitModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and SearchGambitModule to inject SearchGambitFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = SearchGambitModule.class)
public interface SearchGambitComponent {
    void inject(SearchGambitFragment fragment);
}
