/*
 * Fragment-scoped Dagger component that injects StoreFragment from StoreModule and AppComponent.
 * Scoped bindings inside it live as long as the built component instance.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.StoreModule;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@Component(modules = StoreModule.class, dependencies = {AppComponent.class})
@FragmentScope
public interface StoreComponent {

    void inject(StoreFragment fragment);

}
