/*
 * Fragment-scoped counterpart of the web component, pairing WebForModule with AppComponent to
 * inject a WebForFragment.
 */
package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.module.common.ui.fragment.WebForFragment;
import com.bradabex.hongbao.di.module.WebForModule;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = WebForModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface WebForComponent {

    void inject(WebForFragment fragment);
}
