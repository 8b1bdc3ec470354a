/*
 * Dagger component at fragment scope that joins SearchUserModule to the bindings AppComponent
 * exposes, and fills a SearchUserFragment's dependencies through inject.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SearchUserModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchUserFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {SearchUserModule.class}, dependencies = AppComponent.class)
public interface SearchUserComponent {

    void inject(SearchUserFragment fragment);
}
