/*
 * Declares the fragment-scoped Dagger component for PublishTextFragment. Its one inject method
 * fills the fragment's injectable members from PublishTextModule bindings and AppComponent
 * objects.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PublishTextModule;
import com.bradabex.hongbao.module.main.ui.fragment.PublishTextFragment;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and PublishTextModule to inject PublishTextFragment.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PublishTextModule.class)
public interface PublishTextComponent {
    void inject(PublishTextFragment fragment);
}
